/*
 * Carries an activity's result code and optional Intent, prints the code in readable form, and
 * writes both fields into a Parcel, with CREATOR handling the reading side.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
   public static final Parcelable.Creator<ActivityResult> CREATOR = new ResultParcelCreator((byte)1);
   public final int resultCode;
   public final Intent data;

   public ActivityResult(Intent data, int resultCode) {
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
      int resultCode = this.resultCode;
      // -1 prints as RESULT_OK, 0 as RESULT_CANCELED, and any other code as its number, so a code
      // of 5 prints "5".
      builder.append(resultCode != -1 ? resultCode != 0 ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK");
      builder.append(", data=");
      builder.append(this.data);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.resultCode);
      Intent data = this.data;
      // A 1/0 presence flag comes before the Intent so a reader knows whether Intent bytes follow;
      // a null Intent writes only the flag.
      parcel.writeInt(data == null ? 0 : 1);
      if (data != null) {
         data.writeToParcel(parcel, flags);
      }

   }
}
