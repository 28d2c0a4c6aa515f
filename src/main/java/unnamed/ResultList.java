/*
 * A Parcelable result holding a list of candidate strings and an optional message. A non-null
 * message selects one Status constant and a null message the other; writeToParcel writes a headed
 * block with the list as field 1 and the message as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class ResultList extends BaseParcelable implements StatusProvider {
   public static final Parcelable.Creator<ResultList> CREATOR = new ParcelCreator((byte)12);
   public final List candidates;
   public final String message;

   public ResultList(String message, ArrayList candidates) {
      this.candidates = candidates;
      this.message = message;
   }

   @Override
   public final Status getStatus() {
      Status status;
      if (this.message != null) {
         status = Status.o;
      } else {
         status = Status.s;
      }

      return status;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header opened here is closed by finishHeader only after both fields have been written.
      int header = CollectionUtils.beginHeader(parcel, 20293);
      List candidates = this.candidates;
      // A null list writes no field 1 at all, so a reader sees it as absent rather than as an
      // empty list.
      if (candidates != null) {
         int listHeader = CollectionUtils.beginHeader(parcel, 1);
         parcel.writeStringList(candidates);
         CollectionUtils.finishHeader(parcel, listHeader);
      }

      CollectionUtils.writeString(parcel, 2, this.message);
      CollectionUtils.finishHeader(parcel, header);
   }
}
