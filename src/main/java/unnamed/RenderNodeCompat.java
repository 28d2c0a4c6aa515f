/*
 * Static wrappers that forward to platform graphics and text APIs: RenderNode property setters,
 * text run cursor lookups, typed image asset opening, and gradient shaders built from long color
 * arrays. Each method makes one call and adds no checks, so the receiving API's own rules on
 * arguments and platform level apply.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;

import java.io.FileNotFoundException;

public abstract class RenderNodeCompat {
    public static void setRotationZ(RenderNode node, float value) {
        node.setRotationZ(value);
    }

    public static void setTranslationY(RenderNode node, float value) {
        node.setTranslationY(value);
    }

    public static void setAlphaValue(RenderNode node, float value) {
        node.setAlpha(value);
    }

    public static void setScaleX(RenderNode node, float value) {
        node.setScaleX(value);
    }

    /**
     * Returns the cursor position before offset in the run from 0 to contextEnd, treating the text
     * as left-to-right (false), with option 2, Paint's CURSOR_BEFORE.
     */
    public static int getTextRunCursorBefore(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle options) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", options, null);
    }

    /**
     * Colors are packed color longs rather than int ARGB values; positions, when given, must match
     * colors in length.
     */
    public static LinearGradient createLinearGradient(float x0, float y0, float x1, float y1, long[] colors, float[] positions, Shader.TileMode mode) {
        return new LinearGradient(x0, y0, x1, y1, colors, positions, mode);
    }

    public static RadialGradient createRadialGradient(float centerX, float centerY, float radius, long[] colors, float[] positions, Shader.TileMode mode) {
        return new RadialGradient(centerX, centerY, radius, colors, positions, mode);
    }

    public static SweepGradient createSweepGradient(float centerX, float centerY, long[] colors, float[] positions) {
        return new SweepGradient(centerX, centerY, colors, positions);
    }

    public static void setScaleY(RenderNode node, float value) {
        node.setScaleY(value);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    /**
     * Always turns the compositing layer on; the paint supplies its alpha, blend mode or color
     * filter.
     */
    public static void setUseCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(true, paint);
    }

    /**
     * Same lookup as getTextRunCursorBefore but with option 0, Paint's CURSOR_AFTER, giving the
     * position after offset.
     */
    public static int getTextRunCursorAfter(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    public static void setElevation(RenderNode node, float value) {
        node.setElevation(value);
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static void setTranslationX(RenderNode node, float value) {
        node.setTranslationX(value);
    }

    public static void setRotationY(RenderNode node, float value) {
        node.setRotationY(value);
    }
}
