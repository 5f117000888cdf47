/*
 * Shows a three-item checklist for a request-booking reason that arrives in the navigation
 * arguments, and routes on to either manual review or instant book. Each checkbox toggle adds or
 * removes its view id in the view model's selection set, and that set is written back to the
 * LiveData. ConfirmSelectionObserver then enables the first button once all three ids are present.
 * The binding must be inflated in onCreateView before onViewCreated wires up the listeners and the
 * observer.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import lookup.resolveViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import com.karta.R
import app.databinding.ChecklistBaseBinding
import app.calendar.state.BaseViewModel
import viewmodel.PropertyRequestBookingConfirmViewModel

class PropertyRequestBookingConfirmFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    companion object {
        @JvmField
        val DEFAULT_COUNT = 0
    }

    // Resolved lazily from this fragment's view model store
    private val viewModel: PropertyRequestBookingConfirmViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(this, PropertyRequestBookingConfirmViewModel::class, null)
    }
    /**
     * Read lazily from the fragment's arguments; both buttons pass its requestReason on to the
     * next destination.
     */
    val args by navArgs<PropertyRequestBookingConfirmFragmentArgs>()

    lateinit var binding: ChecklistBaseBinding

    override fun getDataSources(): Array<BaseViewModel> = arrayOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<ChecklistBaseBinding>(
            inflater,
            R.layout.fragment_request_booking_settings_confirm,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController?.let {
            binding.toolbar.setupWithNavController(
                it,
                AppBarConfiguration(it.graph)
            )
        }
        // Leads to manual review with the reason from args; the button stays disabled until all
        // three boxes are ticked.
        binding.firstButton.setOnClickListener {
            ProfileFragmentDirections.toManualReveiewAction(
                false,
                args.requestReason
            ).also { action ->
                navController?.navigate(action)
            }
        }
        // Leads to instant book with the same reason and the first flag false; if navController is
        // null, nothing happens.
        binding.secondButton.setOnClickListener {
            ProfileFragmentDirections.toInstantBookAction(
                false,
                args.requestReason
            ).also { action ->
                navController?.navigate(action)
            }
        }
        // All three boxes share this fragment as their listener, so onCheckedChanged tells them
        // apart by view id.
        binding.secondCheckBox.setOnCheckedChangeListener(this)
        binding.thirdCheckBox.setOnCheckedChangeListener(this)
        binding.firstCheckBox.setOnCheckedChangeListener(this)
        // Tied to viewLifecycleOwner, so the observer detaches when the view is destroyed and is
        // attached again on the next onViewCreated.
        viewModel.selectionsObservable.observe(viewLifecycleOwner, ConfirmSelectionObserver(this))
    }

    override fun onCheckedChanged(cb: CompoundButton?, isChecked: Boolean) {
        when {
            cb != null -> {
                val mutableSelections = viewModel.mutableSelections
                // Mutates the current set in place and assigns it back so that observers are
                // notified; if the value is null, it stays null and no id is recorded.
                mutableSelections.value = mutableSelections.value?.apply {
                    if (isChecked) add(cb.id) else remove(cb.id)
                }
            }
        }
    }
}
