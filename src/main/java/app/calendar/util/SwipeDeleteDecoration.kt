package app.calendar.util

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.v_2
import com.karta.R
import compat.ResourcesHelper
import io.galrerio.rentals.refactor.data.AdapterEntity

abstract class SwipeDeleteDecoration(context: Context) : v_2() {

    var items: List<AdapterEntity>? = null

    init {
        // The !! makes construction throw NullPointerException if the delete icon resolves to
        // null.
        val icon = ResourcesHelper.DrawableResolver.getDrawable(context, R.drawable.ic_notifications_delete)!!
        val intrinsicWidth = icon.intrinsicWidth
        val intrinsicHeight = icon.intrinsicHeight
        val background = ColorDrawable()
        val backgroundColor = ResourcesHelper.ColorResolver.getColor(context, R.color.colorRed)
        // The CLEAR mode turns every pixel drawn with this paint transparent.
        val clearPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }
}
