/*
 * Bottom sheet that shows property filter items in a RecyclerView. FilterViewModel is created with
 * the empty top search header item, and its filterApartmentData is handed to an OnClickAction
 * callback. The state of FilterItemSelectViewModel goes to KindOfPlaceStateCallback. Item clicks
 * go to a FilterSelectionListener that holds this fragment. The adapter, topViewModel and
 * navHostLazy are internal, so those helpers can reach them.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerDialogBinding
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.ui.delegates.FilterItemFilter
import app.ui.delegates.HostMessageDelegateInitializer
import app.ui.delegates.InflatingFactory
import app.ui.delegates.ParentBindingInflaterAlt
import androidx.navigation.findNavController
import app.viewmodel.FilterItemSelectViewModel
import app.viewmodel.FilterViewModel
import callbacks.DelegatingAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.galrerio.rentals.refactor.ui.fragment.host.FilterSelectionListener as KindOfPlacePropertyClickListener
import io.galrerio.rentals.refactor.ui.fragment.host.OnClickAction as KindOfPlaceFilterCallback

class KindOfPlacePropertyBottomFragment : BottomSheetDialogFragment() {

    private lateinit var binding: RecyclerDialogBinding

    /**
     * Looks up the nav controller of nav_host_fragment on first use. If the fragment has no
     * activity at that moment, the result is null, and the lazy keeps that null.
     */
    internal val navHostLazy = lazy {
        activity?.let { it.findNavController(R.id.nav_host_fragment) }
    }

    private val propertyViewModel: FilterViewModel by viewModel {
        parametersOf(TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY)
    }

    internal val topViewModel: FilterItemSelectViewModel by viewModel()

    internal val adapter by lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                InflatingFactory,
                FilterItemFilter,
                HostMessageDelegateInitializer(KindOfPlacePropertyClickListener(this)),
                ParentBindingInflaterAlt
            )
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerDialogBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            adapter = this@KindOfPlacePropertyBottomFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // Both observers are tied to the view lifecycle, so they stop when the sheet's view is
        // destroyed.
        propertyViewModel.filterApartmentData.observe(viewLifecycleOwner, KindOfPlaceFilterCallback(this))
        topViewModel.state.observe(viewLifecycleOwner, KindOfPlaceStateCallback(this))
    }
}
