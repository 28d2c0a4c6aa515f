package unnamed;

/** A function object of some arity (kotlin.Function) as the runtime's callers name it. */
public interface FunctionBase extends kotlin.Function {
}
