package unnamed;

/** A function of one argument (kotlin's Function1 as the renamed code names it); a(x) runs it. */
public interface lb1 extends FunctionMarker {
    Object a(Object argument);
}
