/*
 * An abstract RecyclerView item decoration that holds an optional list of adapter entities and,
 * when constructed, loads the delete icon, its size and the red background colour.
 */
package app.calendar.util

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity

abstract class SwipeDeleteDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Stays null until assigned.
     */
    var items: List<AdapterEntity>? = null

    init {
        // The !! makes construction throw if the drawable can't be loaded.
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_notifications_delete)!!
        val intrinsicWidth = icon.intrinsicWidth
        val intrinsicHeight = icon.intrinsicHeight
        val background = ColorDrawable()
        val backgroundColor = ContextCompat.getColor(context, R.color.colorRed)
        val clearPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }
}
