/*
 * Abstract base that adds nothing to Parcelable.Creator; subclasses supply createFromParcel and
 * newArray.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableCreatorBase implements Parcelable.Creator {
}
