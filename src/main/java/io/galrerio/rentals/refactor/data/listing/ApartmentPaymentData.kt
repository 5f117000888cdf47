/*
 * Holds one stay's price breakdown twice: once in USD, and once in the currency named by
 * `currency` (the `National` fields). `parser` builds an instance from a `RatePriceApiEntity`. It
 * defaults required amounts to 0 and passes optional pricing amounts through as null.
 * `writeToParcel` flattens the fields by hand in one fixed sequence, and
 * `Creator.createFromParcel` reads them back in that same sequence, so the two must be edited
 * together. `id()` and `content()` serve the `AdapterEntity` contract: the id is constant for the
 * type and the content is the whole instance.
 */
package io.galrerio.rentals.refactor.data.listing

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.api.mapping.SearchMapping
import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.listing.PromoCodeStatusApiEntity
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.search.PromoCodeStatus

import app.calendar.state.ActionEvent
import app.calendar.state.ListState

/**
 * Non-null amounts read as 0 when the API omitted them, so 0 can mean either "free" or "absent".
 * The nullable ones keep that difference, which is why they need the flag encoding in the parcel.
 */
data class ApartmentPaymentData(
    val basePriceUsd: Float,
    val cleaningFeeUsd: Float,
    val nightlyBasePriceUsd: Float,
    val nights: Int,
    val serviceFeeUsd: Float,
    val subTotalUsd: Float,
    val totalPriceUsd: Float,
    val discountFirstGuest: Float,
    val discountOverWeek: Float,
    val discountOverMonth: Float,
    val nightlyAvgPriceUsd: Float,
    val totalsExclusiveUsd: Float?,
    val totalsInclusiveUsd: Float?,
    val taxAndServiceFeeUsd: Float?,
    val propertyFeeUsd: Float?,
    val feesMandatoryFeeUsd: Float?,
    val feesMandatoryTaxUsd: Float?,
    val feesResortFeeUsd: Float?,
    val partnerTaxesAndFeesUsd: Float?,
    val salesTaxUsd: Float?,
    val isExpedia: Boolean,
    val welcomeDiscount: Float?,
    val welcomeDiscountValueUsd: Float?,
    val drr: Float?,
    val averageDrr: Float?,
    val discounts: List<DiscountItem>,
    val promoCode: PromoCodeStatus?,
    val currency: String,
    val basePriceNational: Float,
    val cleaningFeeNational: Float,
    val nightlyBasePriceNational: Float,
    val serviceFeeNational: Float,
    val subTotalNational: Float,
    val totalPriceNational: Float,
    val nightlyAvgPriceNational: Float,
    val totalsExclusiveNational: Float?,
    val totalsInclusiveNational: Float?,
    val taxAndServiceFeeNational: Float?,
    val propertyFeeNational: Float?,
    val feesMandatoryFeeNational: Float?,
    val feesMandatoryTaxNational: Float?,
    val feesResortFeeNational: Float?,
    val partnerTaxesAndFeesNational: Float?,
    val salesTaxNational: Float?,
    val welcomeDiscountValueNational: Float?,
) : Parcelable, AdapterEntity, ListState, ActionEvent {

    // Returns 0 because nothing written below is a file descriptor or other special object that
    // would need a flag.
    override fun describeContents(): Int {
        return 0
    }

    // The write order is the parcel format, and `Creator.createFromParcel` consumes the values
    // positionally with no field names. Adding, removing or reordering a field here without the
    // identical change there shifts every later read onto the wrong bytes. The flags `i` are
    // forwarded unchanged to the nested `DiscountItem` and `PromoCodeStatus` writes.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.apply {
            writeFloat(basePriceUsd)
            writeFloat(cleaningFeeUsd)
            writeFloat(nightlyBasePriceUsd)
            writeInt(nights)
            writeFloat(serviceFeeUsd)
            writeFloat(subTotalUsd)
            writeFloat(totalPriceUsd)
            writeFloat(discountFirstGuest)
            writeFloat(discountOverWeek)
            writeFloat(discountOverMonth)
            writeFloat(nightlyAvgPriceUsd)

            // Each nullable float is written as an int marker: 0 alone for null, or 1 followed by
            // the value. For example, 120.5 becomes 1 then 120.5, and null becomes just 0; the
            // reader checks `readInt() == 0` before deciding whether to read a float.
            if (totalsExclusiveUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(totalsExclusiveUsd)
            }
            if (totalsInclusiveUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(totalsInclusiveUsd)
            }
            if (taxAndServiceFeeUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(taxAndServiceFeeUsd)
            }
            if (propertyFeeUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(propertyFeeUsd)
            }
            if (feesMandatoryFeeUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(feesMandatoryFeeUsd)
            }
            if (feesMandatoryTaxUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(feesMandatoryTaxUsd)
            }
            if (feesResortFeeUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(feesResortFeeUsd)
            }
            if (partnerTaxesAndFeesUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(partnerTaxesAndFeesUsd)
            }
            if (salesTaxUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(salesTaxUsd)
            }
            // The Boolean is stored as an int, 1 or 0; the reader treats any non-zero value as
            // true.
            writeInt(if (isExpedia) 1 else 0)
            if (welcomeDiscount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(welcomeDiscount)
            }
            if (welcomeDiscountValueUsd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(welcomeDiscountValueUsd)
            }
            if (drr == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(drr)
            }
            if (averageDrr == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(averageDrr)
            }
            // The count goes first so the reader knows how many items follow. An empty list writes
            // just 0 and no items.
            writeInt(discounts.size)
            // Items are written inline with no per-item null marker, so the list can hold no
            // nulls. Each item must write exactly what `parcelableCreator<DiscountItem>()` reads
            // back in `createFromParcel`.
            discounts.forEach { discountItem ->
                discountItem.writeToParcel(parcel, i)
            }
            // Same marker scheme as the floats, but the payload is the promo code's own parcel
            // layout, which `PromoCodeStatus.CREATOR` reads back.
            if (promoCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                promoCode.writeToParcel(this, i)
            }
            // `currency` is written with no marker because it is non-null; the reader unwraps it
            // with `!!`.
            writeString(currency)
            writeFloat(basePriceNational)
            writeFloat(cleaningFeeNational)
            writeFloat(nightlyBasePriceNational)
            writeFloat(serviceFeeNational)
            writeFloat(subTotalNational)
            writeFloat(totalPriceNational)
            writeFloat(nightlyAvgPriceNational)

            // The national nullable amounts reuse the 0/1 marker scheme. They follow the USD order
            // minus the fields that exist only once (`isExpedia`, `welcomeDiscount`, `drr`,
            // `averageDrr`), with `welcomeDiscountValueNational` last.
            if (totalsExclusiveNational == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(totalsExclusiveNational)
            }
            if (totalsInclusiveNational == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(totalsInclusiveNational)
            }
            if (taxAndServiceFeeNational == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(taxAndServiceFeeNational)
            }
            if (propertyFeeNational == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(propertyFeeNational)
            }
            if (feesMandatoryFeeNational == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(feesMandatoryFeeNational)
            }
            if (feesMandatoryTaxNational == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(feesMandatoryTaxNational)
            }
            if (feesResortFeeNational == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(feesResortFeeNational)
            }
            if (partnerTaxesAndFeesNational == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(partnerTaxesAndFeesNational)
            }
            if (salesTaxNational == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(salesTaxNational)
            }
            if (welcomeDiscountValueNational == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(welcomeDiscountValueNational)
            }
        }
    }

    // Returns the class name, so every `ApartmentPaymentData` gets the same id whatever its
    // prices; only `content()` tells two instances apart.
    override fun id(): Any = this::class.java.name
    // The instance itself, so the data class equality compares every field, National prices and
    // nullable fields included.
    override fun content(): Any {
        return this
    }

    // Reverses `writeToParcel`. It is published through the `@JvmField` `CREATOR` below, because
    // Android's Parcel machinery looks up a static field with that name.
    class Creator : Parcelable.Creator<ApartmentPaymentData> {

        override fun createFromParcel(parcel: Parcel): ApartmentPaymentData {
            // The reads run strictly top to bottom in write order. The locals are then passed
            // positionally to the constructor, so the argument list must also follow the
            // constructor's parameter order.
            return parcel.run {
                val basePriceUsd = readFloat()
                val cleaningFeeUsd = readFloat()
                val nightlyBasePriceUsd = readFloat()
                val nights = readInt()
                val serviceFeeUsd = readFloat()
                val subTotalUsd = readFloat()
                val totalPriceUsd = readFloat()
                val discountFirstGuest = readFloat()
                val discountOverWeek = readFloat()
                val discountOverMonth = readFloat()
                val nightlyAvgPriceUsd = readFloat()
                // Marker first: 0 yields null with no float consumed; anything else consumes the
                // following float.
                val totalsExclusiveUsd = if (readInt() == 0) null else readFloat()
                val totalsInclusiveUsd = if (readInt() == 0) null else readFloat()
                val taxAndServiceFeeUsd = if (readInt() == 0) null else readFloat()
                val propertyFeeUsd = if (readInt() == 0) null else readFloat()
                val feesMandatoryFeeUsd = if (readInt() == 0) null else readFloat()
                val feesMandatoryTaxUsd = if (readInt() == 0) null else readFloat()
                val feesResortFeeUsd = if (readInt() == 0) null else readFloat()
                val partnerTaxesAndFeesUsd = if (readInt() == 0) null else readFloat()
                val salesTaxUsd = if (readInt() == 0) null else readFloat()
                // Any non-zero int becomes true, matching the 1/0 written for `isExpedia`.
                val isExpedia = readInt() != 0
                val welcomeDiscount = if (readInt() == 0) null else readFloat()
                val welcomeDiscountValueUsd = if (readInt() == 0) null else readFloat()
                val drr = if (readInt() == 0) null else readFloat()
                val averageDrr = if (readInt() == 0) null else readFloat()
                // The stored count drives how many items are read. A count of 0 leaves `discounts`
                // as an empty mutable list, and the next read is the promo code marker.
                val discountsSize = readInt()
                val discounts = mutableListOf<DiscountItem>()
                for (i in 0 until discountsSize) {
                    // Each item is rebuilt through the `Parcelable.Creator` that kotlinx.parcelize
                    // resolves for `DiscountItem`, which reads exactly one item's worth of data.
                    discounts.add(parcelableCreator<DiscountItem>().createFromParcel(this))
                }
                // A marker of 0 means no promo code and nothing more is read. Otherwise
                // `PromoCodeStatus.CREATOR` consumes the promo code's payload.
                val promoCode: PromoCodeStatus? = if (readInt() == 0) null else PromoCodeStatus.CREATOR.createFromParcel(this)
                // `!!` turns a null string read into a `NullPointerException`, since `currency` is
                // a non-null constructor parameter.
                val currency = readString()!!
                val basePriceNational = readFloat()
                val cleaningFeeNational = readFloat()
                val nightlyBasePriceNational = readFloat()
                val serviceFeeNational = readFloat()
                val subTotalNational = readFloat()
                val totalPriceNational = readFloat()
                val nightlyAvgPriceNational = readFloat()
                val totalsExclusiveNational = if (readInt() == 0) null else readFloat()
                val totalsInclusiveNational = if (readInt() == 0) null else readFloat()
                val taxAndServiceFeeNational = if (readInt() == 0) null else readFloat()
                val propertyFeeNational = if (readInt() == 0) null else readFloat()
                val feesMandatoryFeeNational = if (readInt() == 0) null else readFloat()
                val feesMandatoryTaxNational = if (readInt() == 0) null else readFloat()
                val feesResortFeeNational = if (readInt() == 0) null else readFloat()
                val partnerTaxesAndFeesNational = if (readInt() == 0) null else readFloat()
                val salesTaxNational = if (readInt() == 0) null else readFloat()
                val welcomeDiscountValueNational = if (readInt() == 0) null else readFloat()
                ApartmentPaymentData(
                    basePriceUsd,
                    cleaningFeeUsd,
                    nightlyBasePriceUsd,
                    nights,
                    serviceFeeUsd,
                    subTotalUsd,
                    totalPriceUsd,
                    discountFirstGuest,
                    discountOverWeek,
                    discountOverMonth,
                    nightlyAvgPriceUsd,
                    totalsExclusiveUsd,
                    totalsInclusiveUsd,
                    taxAndServiceFeeUsd,
                    propertyFeeUsd,
                    feesMandatoryFeeUsd,
                    feesMandatoryTaxUsd,
                    feesResortFeeUsd,
                    partnerTaxesAndFeesUsd,
                    salesTaxUsd,
                    isExpedia,
                    welcomeDiscount,
                    welcomeDiscountValueUsd,
                    drr,
                    averageDrr,
                    discounts,
                    promoCode,
                    currency,
                    basePriceNational,
                    cleaningFeeNational,
                    nightlyBasePriceNational,
                    serviceFeeNational,
                    subTotalNational,
                    totalPriceNational,
                    nightlyAvgPriceNational,
                    totalsExclusiveNational,
                    totalsInclusiveNational,
                    taxAndServiceFeeNational,
                    propertyFeeNational,
                    feesMandatoryFeeNational,
                    feesMandatoryTaxNational,
                    feesResortFeeNational,
                    partnerTaxesAndFeesNational,
                    salesTaxNational,
                    welcomeDiscountValueNational
                )
            }
        }

        /**
         * Required by `Parcelable.Creator` for building typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<ApartmentPaymentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()

        /**
         * Maps API fields one to one into the USD and national groups. Required amounts fall back
         * to 0 when missing. Optional pricing amounts stay null when either the field or its
         * `pricing_usd`/`pricing` container is missing.
         */
        fun parser(
            ratePriceApiEntity: RatePriceApiEntity,
            isExpedia: Boolean,
            promoCodeStatusApiEntity: PromoCodeStatusApiEntity?
        ): ApartmentPaymentData {
            // Keeps each discount whose `hidden` is not exactly true, so `hidden` null or false
            // stays in. A null API list stays null here rather than becoming empty.
            val welcomeDiscounts = ratePriceApiEntity.discounts?.mapNotNull { if (it.hidden != true) it else null }
            // Each visible discount becomes a `DiscountItem` with fallbacks: empty strings for
            // missing text, "USD" for a missing currency, and 0 for a missing percent, `usd` or
            // `value`. A null list yields `emptyList()`.
            val discounts = welcomeDiscounts?.map {
                DiscountItem(
                    name = it.name.orEmpty(),
                    currency = it.currency ?: "USD",
                    description = it.description.orEmpty(),
                    percent = it.percent ?: 0.0f,
                    promocode = it.promocode.orEmpty(),
                    sumUsd = it.usd ?: 0.0f,
                    sumNational = it.value ?: 0.0f
                )
            } ?: emptyList()
            // `welcomeDiscount`, `welcomeDiscountValueUsd` and `welcomeDiscountValueNational` come
            // from the first visible discount's `percent`, `usd` and `value`. They are 0f when
            // there are no visible discounts. Otherwise the raw API value is taken without the 0
            // fallback that `discounts` applies, so it can still be null. Example: API discounts
            // `[{hidden=true}, {hidden=null, percent=10, usd=25, value=2000}]` keep only the
            // second entry. That gives one `DiscountItem` with `sumUsd` 25 and `sumNational` 2000,
            // plus `welcomeDiscount` 10, `welcomeDiscountValueUsd` 25 and
            // `welcomeDiscountValueNational` 2000.
            return ApartmentPaymentData(
                basePriceUsd = ratePriceApiEntity.base_price_usd ?: 0f,
                cleaningFeeUsd = ratePriceApiEntity.cleaning_fee_usd ?: 0f,
                nightlyBasePriceUsd = ratePriceApiEntity.nightly_base_price_usd ?: 0f,
                nights = ratePriceApiEntity.nights ?: 0,
                serviceFeeUsd = ratePriceApiEntity.service_commission_usd ?: 0f,
                subTotalUsd = ratePriceApiEntity.subtotal_price_usd ?: 0f,
                totalPriceUsd = ratePriceApiEntity.total_price_usd ?: 0f,
                discountFirstGuest = ratePriceApiEntity.discount_value?.first_guest ?: 0f,
                discountOverWeek = ratePriceApiEntity.discount_value?.over_a_week ?: 0f,
                discountOverMonth = ratePriceApiEntity.discount_value?.over_a_month ?: 0f,
                nightlyAvgPriceUsd = ratePriceApiEntity.nightly_avg_price_usd ?: 0f,
                totalsExclusiveUsd = ratePriceApiEntity.pricing_usd?.totals_exclusive,
                totalsInclusiveUsd = ratePriceApiEntity.pricing_usd?.totals_inclusive,
                taxAndServiceFeeUsd = ratePriceApiEntity.pricing_usd?.tax_and_service_fee,
                propertyFeeUsd = ratePriceApiEntity.pricing_usd?.property_fee,
                feesMandatoryFeeUsd = ratePriceApiEntity.pricing_usd?.fees_mandatory_fee,
                feesMandatoryTaxUsd = ratePriceApiEntity.pricing_usd?.fees_mandatory_tax,
                feesResortFeeUsd = ratePriceApiEntity.pricing_usd?.fees_resort_fee,
                partnerTaxesAndFeesUsd = ratePriceApiEntity.partner_taxes_and_fees_usd,
                salesTaxUsd = ratePriceApiEntity.pricing_usd?.sales_tax,
                welcomeDiscount = welcomeDiscounts.let { if (it.isNullOrEmpty()) 0f else it.first().percent },
                welcomeDiscountValueUsd = welcomeDiscounts.let { if (it.isNullOrEmpty()) 0f else it.first().usd },
                drr = ratePriceApiEntity.discount_value?.drr,
                averageDrr = ratePriceApiEntity.average_drr,
                promoCode = SearchMapping.fromApiToModel(promoCodeStatusApiEntity, ""),
                discounts = discounts,
                isExpedia = isExpedia,
                currency = ratePriceApiEntity.currency.orEmpty(),
                basePriceNational = ratePriceApiEntity.base_price ?: 0f,
                cleaningFeeNational = ratePriceApiEntity.cleaning_fee ?: 0f,
                nightlyBasePriceNational = ratePriceApiEntity.nightly_base_price ?: 0f,
                serviceFeeNational = ratePriceApiEntity.service_commission ?: 0f,
                subTotalNational = ratePriceApiEntity.subtotal_price ?: 0f,
                totalPriceNational = ratePriceApiEntity.total_price ?: 0f,
                nightlyAvgPriceNational = ratePriceApiEntity.nightly_avg_price ?: 0f,
                totalsExclusiveNational = ratePriceApiEntity.pricing?.totals_exclusive,
                totalsInclusiveNational = ratePriceApiEntity.pricing?.totals_inclusive,
                taxAndServiceFeeNational = ratePriceApiEntity.pricing?.tax_and_service_fee,
                propertyFeeNational = ratePriceApiEntity.pricing?.property_fee,
                feesMandatoryFeeNational = ratePriceApiEntity.pricing?.fees_mandatory_fee,
                feesMandatoryTaxNational = ratePriceApiEntity.pricing?.fees_mandatory_tax,
                feesResortFeeNational = ratePriceApiEntity.pricing?.fees_resort_fee,
                partnerTaxesAndFeesNational = ratePriceApiEntity.partner_taxes_and_fees,
                salesTaxNational = ratePriceApiEntity.pricing?.sales_tax,
                welcomeDiscountValueNational = welcomeDiscounts.let { if (it.isNullOrEmpty()) 0f else it.first().value }
            )
        }
    }
}
