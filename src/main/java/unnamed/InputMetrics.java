package unnamed;

/** Fills a Matrix with a text field's transform to the root view (Compose's textFieldToRootTransform). */
public interface InputMetrics extends OneArgFunction {
}
