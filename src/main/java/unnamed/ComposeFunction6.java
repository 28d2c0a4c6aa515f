/*
 * Seven-argument function type whose call also receives a Scope3 and an Integer.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface ComposeFunction6 extends FunctionBase {
    Object invoke(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Scope3 scope3, Integer num);
}
