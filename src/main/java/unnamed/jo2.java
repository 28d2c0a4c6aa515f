package unnamed;

/** The empty modifier (Modifier's companion) as the build's short name calls it; b is the one instance. */
public interface jo2 extends Modifier {
    jo2 b = EmptyModifier.INSTANCE;
}
