/*
 * Shows a bottom sheet listing bedroom types for the user to pick from. The list is a RecyclerView
 * backed by a single-delegate DelegatingAdapter, whose item binder gets a selection listener
 * holding this fragment and the user's locale. Once the view exists, the view model is asked to
 * load the types, and bedroomTypeLive is observed by an observer that also holds this fragment.
 * The order of calls is onCreateView, which creates the binding, and then onViewCreated, which
 * wires the list, starts the load and begins observing.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerDialogBinding
import app.properties.PropertiesSleepingTypeBedroomViewModel
import app.ui.delegates.ListItemInflater as BedroomTypeBindingInflater
import app.ui.delegates.StringCallbackItemBinder as BedroomTypeItemInitializer
import app.ui.delegates.AllotmentBedroomsPredicate as BedroomTypeItemMatcher
import app.ui.delegates.ParentLayoutInflater as BedroomTypeLayoutInflaterProvider
import callbacks.DelegatingAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PropertyDetailTypeBedroomBottomFragment : BottomSheetDialogFragment() {

    companion object {
        const val initialValue: Int = 0
    }

    /**
     * Set in onCreateView, so it must not be touched before that callback has run.
     */
    private lateinit var binding: RecyclerDialogBinding

    /**
     * Computed on first access and then cached. If the fragment has no activity at that moment,
     * the cached value stays null for the fragment's whole life.
     */
    internal val navController by lazy {
        activity?.let {
            it.findNavController(R.id.nav_host_fragment)
        }
    }

    internal val navArgs: PropertyDetailTypeBedroomBottomFragmentArgs by navArgs()

    private val viewModel: PropertiesSleepingTypeBedroomViewModel by viewModel()

    /**
     * Built on first access from onViewCreated, so the view model already exists by then. The
     * locale is read only once, so a language change later does not reach this adapter.
     */
    internal val adapter by lazy {
        DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                BedroomTypeBindingInflater,
                BedroomTypeItemMatcher,
                BedroomTypeItemInitializer(
                    PropertyDetailTypeBedroomSelectionListener(this),
                    viewModel.userUtilService.getLanguage().localeAndroid
                ),
                BedroomTypeLayoutInflaterProvider
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            // The qualified reference is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@PropertyDetailTypeBedroomBottomFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // The load runs in the view model's scope, so it keeps going even if the view is destroyed
        // first.
        viewModel.viewModelScope.launch { viewModel.loadBedroomTypes() }

        // Tied to the view lifecycle, so updates stop once the view is destroyed and start again
        // with a fresh observer when the view is recreated.
        viewModel.bedroomTypeLive.observe(viewLifecycleOwner, PropertyDetailTypeBedroomBottomObserver(this))
    }
}
