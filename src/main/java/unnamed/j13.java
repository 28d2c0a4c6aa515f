package unnamed;

/** The owner a layout node is attached to (Compose's Owner); BaseComposeView is the one. */
public interface j13 {
}
