package unnamed;

/** A brush that makes its own shader for the drawn size (see Brush.createShader). */
public abstract class ShaderBrush extends Brush {
    protected ShaderBrush() {
        super();
    }
}
