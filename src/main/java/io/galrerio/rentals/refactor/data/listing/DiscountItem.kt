/*
 * Describes one discount, with its name, USD and national sums, percent, promocode and
 * description, as a parcelable adapter entity.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountItem(val name: String,
                        val currency: String,
                        val sumUsd: Float,
                        val sumNational: Float,
                        val percent: Float,
                        val promocode: String,
                        val description: String) : AdapterEntity, Parcelable {
    /**
     * The id is the class name, so every DiscountItem has the same id.
     */
    override fun id(): Any = DiscountItem::class.java.name
    /**
     * String plus Float concatenation, e.g. name "Promo" and sumUsd 10.0f give "Promo10.0"; the
     * other fields do not enter content.
     */
    override fun content(): Any = name + sumUsd
}
