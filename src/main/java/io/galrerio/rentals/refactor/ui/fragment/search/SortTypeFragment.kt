/*
 * Shows a list of sort options and lets the user pick exactly one, then hands the pick back to the
 * previous screen. The SortViewModel is built from the sortTypeItem nav argument. Tapping a row
 * flips the selected flags on the items held in the view model's DataList state and sends
 * EmptySortAction. handleAction answers that action by redrawing the whole list. Only the system
 * back press saves the choice through saveSelectedSortAndClose. The toolbar back button just pops
 * the screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import callbacks.DelegatingAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.views.BaseFragment
import com.karta.R
import app.databinding.FilterItemSelectBinding
import app.ui.delegates.sortTypeItemDelegate as SortTypeDelegate2
import app.media2.putSavedValue
import androidx.navigation.fragment.findNavController
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.SortTypeItem
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.listeners.SortTypeFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.viewmodel.SortViewModel

class SortTypeFragment : BaseFragment() {

    lateinit var binding: FilterItemSelectBinding

    /**
     * Supplies sortTypeItem, which is passed to the view model as its constructor parameter.
     */
    private val sortViewModelDelegate by navArgs<SortTypeFragmentArgs>()

    /**
     * Koin creates the view model lazily, so the nav args are first read when sortViewModel is
     * first used.
     */
    private val sortViewModel by viewModel<SortViewModel> {
        parametersOf(sortViewModelDelegate.sortTypeItem)
    }

    /**
     * The lambda's it is the tapped item, and the list items are changed in place. For example,
     * with A selected and B tapped, A is cleared and B is set. Nothing happens unless the state is
     * DataList.
     */
    private val adapter = DelegatingAdapter(SortTypeDelegate2 {
        with(sortViewModel) {
            if (state.value is PagerState.DataList) {
                val items = (state.value as PagerState.DataList).items
                for (entity in items) {
                    with(entity as SortTypeItem) {
                        // Taken together, the two checks leave selected only on items whose code
                        // equals the tapped item's code.
                        if (selected && code != it.code) {
                            selected = false
                        }
                        if (code == it.code) {
                            selected = true
                        }
                    }
                }
                // The adapter is not told about the changed flags here; the refresh happens when
                // this action reaches handleAction.
                sendAction(SortViewModel.SortAction.EmptySortAction)
            }
        }
    })

    /**
     * Lists sortViewModel as this screen's only data source.
     */
    override fun getDataSources(): Array<BaseViewModel> {
            return arrayOf(sortViewModel)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FilterItemSelectBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val title = getString(R.string.filter_sorted_by)
        binding.title.text = title

        // Pops without storing a selection, unlike the system back path.
        binding.back.setOnClickListener {
            findNavController()?.popBackStack()
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            SortTypeBackCallback()
        )

        (binding.filterList as RecyclerView).adapter = adapter
        (binding.filterList as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        // Converts 16 dp to pixels for the current screen density, for example 32 px at density
        // 2.0. Only the top padding is replaced; the other three sides keep their current values.
        val defaultImagePadding = 16
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            defaultImagePadding.toFloat(),
            requireContext().resources.displayMetrics
        ).toInt()

        with(binding.filterList) {
            setPadding(
                paddingLeft,
                padding,
                paddingRight,
                paddingBottom
            )
        }
    }

    /**
     * Replaces the adapter's items with the loaded list as is.
     */
    override fun onListDataLoaded(data: List<AdapterEntity>) {
        adapter.items = data
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            is SortViewModel.SortAction.EmptySortAction -> {
                // A whole-list refresh is used because one tap can change two rows: the old pick
                // and the new one.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Hands the selected sort type (or the default one) back to the previous screen and closes this one.
     */
    fun saveSelectedSortAndClose() {
        // The first selected item wins. If nothing is selected, or the state is not DataList,
        // DEFAULT_SORT_TYPE is used instead.
        findNavController()?.let { navController ->
            val selectedSortItem = with(sortViewModel) {
                var selectedItem: SortTypeItem? = null
                if (state.value is PagerState.DataList) {
                    val items = (state.value as PagerState.DataList).items
                    selectedItem = items.firstOrNull {
                        with(it as SortTypeItem) {
                            selected
                        }
                    } as SortTypeItem?
                }
                selectedItem ?: SortTypeItem.DEFAULT_SORT_TYPE
            }

            // Stored under the key "sort_select", which the receiving screen must read with the
            // same key; this has to happen before popBackStack below.
            navController.putSavedValue("sort_select", selectedSortItem)
        }
        findNavController()?.popBackStack()
    }

    /**
     * Enabled from construction, so it catches every system back press while the view exists.
     */
    inner class SortTypeBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            saveSelectedSortAndClose()
        }
    }
}
