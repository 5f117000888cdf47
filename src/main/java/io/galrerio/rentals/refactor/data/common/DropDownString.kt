/*
 * Wraps a drop-down entry whose display text comes either from a literal name or from a string
 * resource. It also holds mutable background and icon ids.
 */
package io.galrerio.rentals.refactor.data.common

import android.content.Context
import android.text.TextUtils

import io.galrerio.rentals.refactor.data.AdapterEntity

data class DropDownString(
        val id: String,
        private val stringId: Int? = null,
        private val stringName: String = "",
        var bg: Int = 0,
        var icon: Int = 0
) : AdapterEntity {
    /**
     * When stringId is null, this yields the text null.
     */
    override fun content(): String = "$stringId"

    override fun id(): String = id

    fun getText(ctx: Context? = null): String {
        // A non-empty stringName always wins. Otherwise stringId is resolved only when both it and
        // ctx are given, and in every other case the result is an empty string.
        return if (TextUtils.isEmpty(stringName)) {
            if (stringId != null && ctx != null) {
                ctx.resources.getString(stringId)
            } else {
                ""
            }
        } else {
            stringName
        }
    }
}
