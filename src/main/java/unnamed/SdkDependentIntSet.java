package unnamed;

import android.os.Build;

public abstract class SdkDependentIntSet {

    // The first argument is the number of elements that follow.
    public static final IntSet SDK_DEPENDENT_SET =
        Build.VERSION.SDK_INT < 32 ? IntSet.of(4, 12, 252, 6396, 4) :
            IntSet.of(
                18,
                12, 252, 6396, 4,
                3145980, 82172, 737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676, 3152124, 88316, 81980, 205215996, 3890172);
}
