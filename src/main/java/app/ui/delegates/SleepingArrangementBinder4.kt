/*
 * Rebinds a sleeping arrangement subsection row by passing the holder's current item to the
 * section view held in its binding.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.SleepingArrangementSubSectionItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentDetailsSubSectionNew
import app.databinding.ApartmentDetailsSectionBinding3
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class SleepingArrangementBinder4 : (List<Any?>) -> Unit {

    private val binding: AdapterDelegateViewBindingViewHolder<SleepingArrangementSubSectionItem, ApartmentDetailsSectionBinding3>

    constructor(adapterViewHolder: AdapterDelegateViewBindingViewHolder<SleepingArrangementSubSectionItem, ApartmentDetailsSectionBinding3>) {
        this.binding = adapterViewHolder
    }

    /**
     * The payload list is ignored, so every call, with or without payloads, hands the whole item
     * to bindSection.
     */
    override fun invoke(items: List<Any?>) {
        val adapterViewHolder = this.binding
        val adssn = adapterViewHolder.binding.sleepingArrangementSubSectionItem
        adssn.bindSection(adapterViewHolder.item)
    }

}
