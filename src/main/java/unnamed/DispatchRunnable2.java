/*
 * Calls one bound view-model action per kind on the receiver held by ReflectionFunction, and
 * returns Unit. Several kinds share an action: 0, 4 and 15 flush pending sync; 5 and the default
 * begin a key request; 1 and 2 post the same TierEvent; 11 and 12 clear the pending message.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class DispatchRunnable2 extends ReflectionFunction implements ValueSupplier {
   public final byte kind;

   /**
    * The first six arguments go unchanged to ReflectionFunction; by only picks the branch in get.
    */
   public DispatchRunnable2(int i, Object obj, Class cls, String str, String str2, int i2, byte by) {
      super(i, obj, cls, str, str2, i2);
      this.kind = by;
   }

   @Override
   public final Object get() {
      // The cast in each branch must match the receiver's type, or ClassCastException is thrown.
      switch (this.kind) {
      case 0:
         ((PremiumViewModel) this.receiver).flushPendingSync();
         break;
      case 1:
         ((SessionHost) this.receiver).events.post(new TierEvent(false, Tier.SECOND));
         break;
      case 2:
         ((SessionHost) this.receiver).events.post(new TierEvent(false, Tier.SECOND));
         break;
      case 3:
         ((PremiumViewModel) this.receiver).retrySync();
         break;
      case 4:
         ((PremiumViewModel) this.receiver).flushPendingSync();
         break;
      case 5:
         ((PremiumViewModel) this.receiver).beginKeyRequest();
         break;
      case 6:
         ((MainViewModel) this.receiver).reloadSources();
         break;
      case 7:
         ((MainViewModel) this.receiver).playNextEpisode();
         break;
      case 8:
         MainViewModel viewModel = (MainViewModel) this.receiver;
         viewModel.focusTrigger.set(null);
         MutableStateFlow counter = viewModel.focusCounter;
         // MutableStateFlow only emits when its value changes, so incrementing the counter
         // guarantees collectors see an update; for example 3 becomes 4.
         counter.setValue(((Number) counter.getValue()).intValue() + 1);
         break;
      case 9:
         ((MainViewModel) this.receiver).clearPlayback();
         break;
      case 10:
         ((MainViewModel) this.receiver).epgTrigger.set(null);
         break;
      case 11:
         ((PremiumViewModel) this.receiver).pendingMessage.set(null);
         break;
      case 12:
         ((PremiumViewModel) this.receiver).pendingMessage.set(null);
         break;
      case 13:
         ((PremiumViewModel) this.receiver).beginTvPairing();
         break;
      case 14:
         PremiumViewModel premium = (PremiumViewModel) this.receiver;
         // getClass acts as a null check on the receiver before launching.
         premium.getClass();
         premium.launch(new PremiumTask(premium, null, (byte) 2), true);
         break;
      case 15:
         ((PremiumViewModel) this.receiver).flushPendingSync();
         break;
      default:
         ((PremiumViewModel) this.receiver).beginKeyRequest();
      }
      return Unit.INSTANCE;
   }
}
