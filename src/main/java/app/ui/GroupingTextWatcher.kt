/*
 * Draws an extra gap after every fourth character of an input without inserting real characters,
 * so the stored text stays unchanged. afterTextChanged removes the old gap spans and marks each
 * fourth character with a SpacingSpan. The span then widens that character when it is laid out.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ReplacementSpan
import com.google.android.material.textfield.TextInputEditText

@Suppress("unused")
class GroupingTextWatcher(text: TextInputEditText) : TextWatcher {

    /**
     * The gap is as wide as one "x" in the field's current paint. It is measured once, at
     * construction.
     */
    private val digitWidth: Int = (text.paint.measureText("x") * 1f).toInt()
    private val maxLength: Int = -1
    private var isUpdating = false

    override fun beforeTextChanged(sequence: CharSequence?, s: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(sequence: CharSequence?, i: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        // This flag keeps the watcher from acting again when its own edits to s notify it while
        // this pass is still running.
        if (isUpdating) return
        isUpdating = true

        val length = s.length
        // Old spans are removed first, so after a deletion no gap stays behind on a character that
        // is no longer fourth.
        val spacingSpans = s.getSpans(0, s.length, SpacingSpan::class.java)
        spacingSpans.forEach {
            s.removeSpan(it)
        }
        if (maxLength > 0 && length > maxLength - 1) {
            s.replace(maxLength, length, "")
        }
        // The character that ends the text never gets a gap. A 16-character text gives (16 - 1) /
        // 4 = 3 gaps, on indices 3, 7 and 11, while a 17-character text gets a fourth gap on index
        // 15.
        val groupCount = (length - 1) / 4
        for (i in 1..groupCount) {
            val start = i * 4 - 1
            val end = i * 4
            s.setSpan(SpacingSpan(digitWidth), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        isUpdating = false
    }

    class SpacingSpan(private val width: Int) : ReplacementSpan() {
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // The reported size is the real glyph widths of the covered characters plus the gap
            // width. Layout therefore leaves the extra space after them.
            val widths = FloatArray(end - start)
            paint.getTextWidths(text, start, end, widths)
            return widths.foldIndexed(width) { _, acc, it ->
                acc + it.toInt()
            }
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // The characters are drawn as usual from x. The extra width from getSize stays empty,
            // which shows as the gap.
            canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
        }
    }
}
