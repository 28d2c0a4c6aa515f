package unnamed;

/** A binding to a class looked up by reflection. */
public class ClassBinding {
    public final Class type;

    public ClassBinding(Class type) {
        this.type = type;
    }
}
