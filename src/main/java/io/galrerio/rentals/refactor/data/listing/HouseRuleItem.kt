/*
 * Common contract for house rules shown as adapter entities: a name plus an optional integer icon,
 * parcelable.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

interface HouseRuleItem : AdapterEntity, Parcelable {
    val ruleName: String
    val ruleIcon: Int?
}
