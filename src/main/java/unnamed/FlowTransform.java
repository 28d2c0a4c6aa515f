/*
 * Contract for a suspending step that emits its values into a FlowCollector.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public interface FlowTransform {
   Object transform(FlowCollector collector, Continuation continuation);
}
