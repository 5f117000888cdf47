package avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * A user's avatar drawn from a name: its first letter, white, on a filled shape of
 * [backgroundColor] (shape 1 a circle, any other value a square), [size] pixels wide.
 */
class AvatarDrawable private constructor(
    private val letter: String,
    private val size: Int,
    private val textSizePx: Float,
    private val circle: Boolean,
    backgroundColor: Int
) : Drawable() {

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = textSizePx
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (circle) {
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), minOf(b.width(), b.height()) / 2f, fill)
        } else {
            canvas.drawRect(b, fill)
        }
        val y = b.exactCenterY() - (text.descent() + text.ascent()) / 2
        canvas.drawText(letter, b.exactCenterX(), y, text)
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        text.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
        text.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /** The avatar's settings; [textSize] is in sp. */
    class Builder(private val context: Context) {
        var text: String = ""

        /** The name the letter is taken from, under the name ReviewDelegate sets it by. */
        var label: String
            get() = text
            set(value) { text = value }

        var size: Int = 0
        var textSize: Int = 0
        var shape: Int = 0
        var backgroundColor: Int = Color.GRAY

        fun build(): Drawable = AvatarDrawable(
            text.trim().take(1).uppercase(),
            size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(), context.resources.displayMetrics),
            shape == 1,
            backgroundColor
        )
    }
}
