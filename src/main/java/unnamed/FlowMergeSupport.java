package unnamed;

public abstract class FlowMergeSupport {
   public static final int DEFAULT_CONCURRENCY;

   static {
      // Read from the system property; the range given is 16 by
      // default, limited to 1 through 2^31-1.
      DEFAULT_CONCURRENCY = (int) CollectionUtils.readSystemProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }

   public static final LatestTransformFlow createFlow(FlowTransform flow, FloatCallbackFunction transform) {
      OverflowPolicy policy = OverflowPolicy.SUSPEND;
      DefaultContext context = DefaultContext.INSTANCE;
      // A capacity of -2 with SUSPEND requests the default buffered channel.
      return new LatestTransformFlow(transform, flow, context, -2, policy);
   }
}
