// Stand-in for Google Play services' Scope (not served by any registry): only the members the app calls.
package com.google.android.gms.common.api;

/** An OAuth scope name ("profile", "email", …). */
public final class Scope {
    public final int version;
    public final String name;

    public Scope(String name, int version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && name.equals(((Scope) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
