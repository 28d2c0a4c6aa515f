package unnamed;

/** An arrangement as some code names it when it places along a Row's axis (see Arrangement). */
public interface HorizontalArrangement {
}
