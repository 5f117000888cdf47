package delegates

import app.databinding.DualLayoutBinding
import app.databinding.PropertiesListedItemBinding
import app.ui.delegates.PropertiesAddMethodInflater
import app.ui.delegates.PropertiesListedBinding
import app.ui.delegates.PropertyItemClickBinder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.properties.PropertiesListedAddData
import io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesClickAction
import views.setVisible

/**
 * What the rows of the host's properties list ask of their screen (PropertiesFragment).
 */
interface PropertiesListener {
    /** Whether the list shows the listed tab (the first one). */
    fun hasNoProperties(): Boolean

    /** A listing row: its menu of sections. */
    fun openPropertyDetails(item: ApartmentDetailsHeaderItem)

    /** A listing row's score: the checklist of what is still weak. */
    fun openPropertyEdit(item: ApartmentDetailsHeaderItem)

    fun refresh()

    fun onRefreshComplete()
}

/**
 * A listing of the host (adapter_properties_listed): the card, its status and, while the listing is
 * not complete, its score. The card opens the listing's menu, the score its checklist.
 */
fun propertiesDelegate(listener: PropertiesListener): AdapterDelegate<List<AdapterEntity>> =
    adapterDelegateViewBinding<ApartmentDetailsHeaderItem, AdapterEntity, PropertiesListedItemBinding>(
        { inflater, parent -> PropertiesListedBinding(inflater, parent) }
    ) {
        binding.root.setOnClickListener { listener.openPropertyDetails(item) }
        binding.propertiesScore.setOnClickListener { listener.openPropertyEdit(item) }
        bind {
            binding.propertiesApartment.bindHeaderItem(item)
            val score = item.score
            // A listing without a score, or with a full one, shows no progress.
            binding.propertiesGroupProgress.setVisible(score != null && score.totalScore != 100)
            binding.propertiesStatus.setText(
                if (score != null && score.totalScore != 100) R.string.properties_status_add_more_details
                else R.string.properties_status_finish_public
            )
            score?.let {
                binding.propertiesProgress.progress = it.totalScore
                binding.propertiesPercent.text = "${it.totalScore}%"
            }
        }
    }

/**
 * The row after the listings (adapter_properties_listed_add) that starts a new listing.
 */
fun propertiesAddDelegate(onClick: PropertiesClickAction): AdapterDelegate<List<AdapterEntity>> =
    adapterDelegateViewBinding<PropertiesListedAddData, AdapterEntity, DualLayoutBinding>(
        { inflater, parent -> PropertiesAddMethodInflater(inflater, parent) },
        block = { PropertyItemClickBinder(onClick)(this) }
    )
