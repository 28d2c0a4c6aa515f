package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioManager
import kotlin.math.abs

/**
 * The player's vertical swipe gesture for Modifier.pointerInput: a drag that starts on the left half
 * sets the window's brightness, one on the right half the music volume; dragging the node's full
 * height up goes from 0 to the top. [brightnessGesture] tells which one the current drag sets,
 * [dragAmount] holds its travel in pixels (down positive), and [indicator] gets (brightness?, level
 * 0..1) at each step for the overlay card. A drag shorter than the touch slop changes nothing, so
 * taps still reach the tap handler.
 */
class SwipeGestureHandler(
    @JvmField val brightnessGesture: MutableState,
    @JvmField val dragAmount: FloatState,
    @JvmField val context: Context,
    @JvmField val audioManager: AudioManager?,
    @JvmField val indicator: MutableState,
) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        while (true) {
            val down = awaitFirstDown(requireUnconsumed = false)
            val eventScope = this as? PointerEventScope
            val width = eventScope?.width ?: 0
            val height = eventScope?.height ?: 0
            val brightness = width > 0 && xOf(down.position) < width / 2f
            brightnessGesture.setValue(brightness)
            dragAmount.setFloat(0f)
            val startLevel = if (brightness) brightness() else volume()
            var lastY = yOf(down.position)
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) {
                    break
                }
                val y = yOf(change.position)
                dragAmount.setFloat(dragAmount.floatValue() + (y - lastY))
                lastY = y
                if (abs(dragAmount.floatValue()) < TOUCH_SLOP_PX) {
                    continue
                }
                change.consumed = true
                val level = (startLevel - dragAmount.floatValue() / (if (height > 0) height else 1)).coerceIn(0f, 1f)
                if (brightness) setBrightness(level) else setVolume(level)
                indicator.setValue(Pair2(brightness, level))
            }
        }
    }

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** The window's brightness 0..1; the system default (negative) counts as the middle. */
    private fun brightness(): Float {
        val value = activity()?.window?.attributes?.screenBrightness ?: -1f
        return if (value < 0f) 0.5f else value
    }

    private fun setBrightness(level: Float) {
        val window = activity()?.window ?: return
        val attributes = window.attributes
        attributes.screenBrightness = level
        window.attributes = attributes
    }

    private fun volume(): Float {
        val manager = audioManager ?: return 0f
        val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        return if (max > 0) manager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max else 0f
    }

    private fun setVolume(level: Float) {
        val manager = audioManager ?: return
        val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(level * max), 0)
    }

    private fun xOf(position: Long) = Float.fromBits((position ushr 32).toInt())

    private fun yOf(position: Long) = Float.fromBits(position.toInt())

    companion object {
        const val TOUCH_SLOP_PX = 16f
    }
}
