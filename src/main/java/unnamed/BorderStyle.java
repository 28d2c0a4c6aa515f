package unnamed;

/** A button's border line as the button composables name it (every BorderStroke is one). */
public interface BorderStyle {
}
