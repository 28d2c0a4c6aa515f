/*
 * Runs one deferred action, chosen by kind, over two stored objects and an int, and always returns
 * Unit: reset an HTTP/2 stream, select a page index, or navigate.
 */
package unnamed;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;

import java.io.IOException;

public final class DeferredTask2 implements ValueSupplier {
   public final byte kind;

   public final Object first;
   public final int value;
   public final Object second;

   /**
    * This constructor always builds kind 1, the page-selection action.
    */
   public DeferredTask2(int i, MutableState page, MutableState saveableStateHolder) {
      this.kind = 1;
      this.value = i;
      this.first = page;
      this.second = saveableStateHolder;
   }

   public DeferredTask2(byte kind, int i, Object mutableState, Object selectedEpisode) {
      this.kind = kind;
      this.first = mutableState;
      this.value = i;
      this.second = selectedEpisode;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
      case 0:
         Connection connection = (Connection) this.first;
         ErrorCode errorCode = (ErrorCode) this.second;
         try {
            // Sends RST_STREAM for stream id value with the given error code; if the write fails
            // with IOException, the whole connection is closed with PROTOCOL_ERROR.
            connection.writer.rstStream(this.value, errorCode);
         } catch (IOException e) {
            ErrorCode ec2 = ErrorCode.PROTOCOL_ERROR;
            connection.close(ec2, ec2, e);
         }
         break;
      case 1:
         MutableState mutableState = (MutableState) this.first;
         MutableState page = (MutableState) this.second;
         // Two-step selection: if first already holds value, the page state is set to it;
         // otherwise only first is updated. Example: with first at 2 and value 2, page becomes 2;
         // with first at 1, first becomes 2 and page is left unchanged.
         if (((Number) mutableState.getValue()).intValue() == this.value) {
            page.setValue(this.value);
         } else {
            mutableState.setValue(this.value);
         }
         break;
      default:
         ((MainViewModel) this.first).navigate((ChannelFilter) ((ObservableState) this.second).getValue(), this.value);
      }
      return Unit.INSTANCE;
   }
}
