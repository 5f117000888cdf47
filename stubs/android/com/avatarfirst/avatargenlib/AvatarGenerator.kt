/*
 * Stand-in for the letter-avatar generator (com.avatarfirst.avatargenlib), which no registry here
 * serves. Written from the app's calls: a square or round bitmap of the given size in the given
 * colour with the label's first letter drawn in white in its middle.
 */
package com.avatarfirst.avatargenlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable

class AvatarGenerator {
    class AvatarBuilder(private val context: Context) {
        private var label = ""
        private var size = 64
        private var textSize = 30
        private var square = false
        private var color = Color.GRAY

        fun setLabel(label: String) = apply { this.label = label }
        fun setAvatarSize(size: Int) = apply { this.size = size.coerceAtLeast(1) }
        fun setTextSize(size: Int) = apply { this.textSize = size }
        fun toSquare() = apply { square = true }
        fun setBackgroundColor(color: Int) = apply { this.color = color }

        fun build(): BitmapDrawable {
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@AvatarBuilder.color }
            val half = size / 2f
            if (square) canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)
            else canvas.drawCircle(half, half, half, paint)
            val letter = label.trim().take(1).uppercase()
            if (letter.isNotEmpty()) {
                paint.color = Color.WHITE
                paint.textAlign = Paint.Align.CENTER
                paint.textSize = textSize * context.resources.displayMetrics.scaledDensity
                canvas.drawText(letter, half, half - (paint.descent() + paint.ascent()) / 2, paint)
            }
            return BitmapDrawable(context.resources, bitmap)
        }
    }
}
