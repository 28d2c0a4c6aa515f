/*
 * A property reference that can check whether reflection on it is supported. The check follows the
 * chain of reflected callables and fails when none is available. For synthetic Java properties it
 * always fails.
 */
package unnamed;

public final class SyntheticPropertyReflection extends SyntheticPropertyBase
    implements KPropertyLike, ComposeLambda2 {

  public SyntheticPropertyReflection(Object obj, Class javaClass, String str, String str2, int i2) {
    super(obj, javaClass, str, str2, i2);
  }

  @Override
  public final ReflectedCallable asReflection() {
    ReflectionHolder.factory.getClass();
    return this;
  }

  @Override
  public final Object callUnsupported(Object obj, Object obj2) {
    ensureReflectionSupported();
    throw null;
  }

  /**
   * If getReflected returns this object, no reflection implementation exists and the method
   * throws. Otherwise the check is repeated on the reflected object, which must be of this class.
   */
  public final void ensureReflectionSupported() {
    if (!this.syntheticJavaProperty) {
      ReflectedCallable reflected = getReflected();
      if (reflected == this) {
        throw new ReflectionException(
            "Kotlin reflection implementation is not found at runtime. Make sure you have"
                + " kotlin-reflect.jar in the classpath");
      }
      ((SyntheticPropertyReflection) ((KPropertyLike) reflected)).ensureReflectionSupported();
      return;
    }
    TransportAdapter.throwUnsupported(
        "Kotlin reflection is not yet supported for synthetic Java properties. Please"
            + " follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
  }
}
