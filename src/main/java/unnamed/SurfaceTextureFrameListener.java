/*
 * Refreshes a SurfaceTexture's image when a frame arrives. Each frame callback posts this object
 * to the handler, and run then calls updateTexImage on the handler's thread for the texture
 * currently stored, ignoring any RuntimeException it throws. The EGL display, context, surface and
 * the config attribute array are held as fields but not read by these methods.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureFrameListener implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] EGL_CONFIG_ATTRIBUTES = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    public EGLContext context;
    public EGLDisplay display;
    public final Handler handler;
    public final int[] scratchArray;
    public EGLSurface surface;
    public SurfaceTexture surfaceTexture;

    public SurfaceTextureFrameListener(Handler handler) {
        this.handler = handler;
        this.scratchArray = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The update is posted rather than done here, so it happens on the handler's thread, not
        // on the callback's thread.
        this.handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // With no texture set, a posted run does nothing.
        if (surfaceTexture != null) {
            try {
                surfaceTexture.updateTexImage();
            } catch (RuntimeException unused) {
            }
        }
    }
}
