/*
 * Brush that returns the Shader it was built with for every size requested.
 */
package unnamed;

import android.graphics.Shader;

public final class StaticShaderBrush extends Brush {
    public final Shader shader;

    public StaticShaderBrush(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
