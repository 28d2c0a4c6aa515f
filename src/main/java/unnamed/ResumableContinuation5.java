/*
 * Suspension frame for OwnerFlow.resume that keeps the state resume needs across suspensions. On
 * resumption it records the result, sets the top bit of resumeFlags and calls resume again,
 * passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation5 extends ContinuationImpl {
   public FlowState flowState;

   public Object resultValue;
   public final OwnerFlow owner;
   public CollectorState collectorState;
   public WindowBoundsProvider sharedState;

   public ChannelState channelState;
   public int resumeFlags;
   public int resumeLabel;

   public ResumableContinuation5(OwnerFlow obj, ContinuationBase yc) {
      super(yc);
      this.owner = obj;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.resultValue = obj;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.resume(null, 0, this);
   }
}
