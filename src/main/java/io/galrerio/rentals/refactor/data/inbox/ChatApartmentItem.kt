/*
 * Adapter entity holding a string resource and a drawable resource, each resolved against a
 * Context when asked.
 */
package io.galrerio.rentals.refactor.data.inbox

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.galrerio.rentals.refactor.data.AdapterEntity
import app.media2.loadDrawableRes

class ChatApartmentItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int
) : AdapterEntity {

    fun getDrawable(context: Context): Drawable = context.loadDrawableRes(icon)!!
    fun getTitle(context: Context): String = context.getString(title)

    override fun id(): Any = this.title
    /**
     * Concatenates the two ids as decimal text, so title 12 and icon 34 give "1234".
     */
    override fun content(): Any = "" + this.title + this.icon
}
