package unnamed;

public final class HostContinuation extends ContinuationBase {
   public ThreadStore pending;
   public Object result;
   public int label;
   public final PremiumViewModel host;

   public HostContinuation(PremiumViewModel host, ContinuationBase completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The return value of pollSyncLoop is passed back, whether it suspended or completed.
      return this.host.pollSyncLoop(this);
   }
}
