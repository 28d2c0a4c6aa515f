/*
 * Parcelable holder for a single Intent, written as field 1 inside an object header that
 * MapFactory begins and finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentExtra extends AbstractParcelable {
   public static final Parcelable.Creator<IntentExtra> CREATOR = new ParcelCreator((byte)27);
   public final Intent intent;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header's start position is kept so finishObjectHeader can complete the header once the
      // field is written.
      int headerPosition = MapFactory.beginObjectHeader(parcel, 20293);
      MapFactory.writeParcelable(parcel, 1, this.intent, flags);
      MapFactory.finishObjectHeader(parcel, headerPosition);
   }

   public IntentExtra(Intent intent) {
      this.intent = intent;
   }
}
