// Stand-in for Play services' OnCompleteListener (not served by any registry).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
