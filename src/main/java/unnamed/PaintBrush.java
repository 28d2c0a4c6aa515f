package unnamed;

import android.graphics.Shader;

/** A brush that paints through a shader of its own, made for the drawn size (Compose's ShaderBrush). */
public abstract class PaintBrush extends Brush {
    protected PaintBrush() {
        super();
    }

    @Override
    public abstract Shader createShader(long size);
}
