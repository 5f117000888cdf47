/*
 * Supplies a notification row's date string, its styled text and an optional Drawable, which is
 * the only part that needs a Context.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

interface NotificationItemListener {

    fun getDate(): String

    fun getSpannableStringBuilder(): SpannableStringBuilder

    fun getDrawable(ctx: Context): Drawable?
}
