package unnamed;

/** The reflected form of a callable reference (kotlin's KCallable as seen by the reference classes). */
public interface ReflectedCallable {
}
