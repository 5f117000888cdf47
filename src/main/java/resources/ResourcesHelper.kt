package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Theme-aware reads of colours and drawables. */
object ResourcesHelper {
    object Api23 {
        fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    }

    /** The same colour read under the name the list rows call. */
    object ColorLookup {
        fun getColor(context: Context, id: Int): Int = Api23.getColor(context, id)
    }

    object DrawableResolver {
        fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }
}
