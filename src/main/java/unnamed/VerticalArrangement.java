package unnamed;

/** An arrangement as some screens name it when it spaces a Column (see Arrangement). */
public interface VerticalArrangement {
}
