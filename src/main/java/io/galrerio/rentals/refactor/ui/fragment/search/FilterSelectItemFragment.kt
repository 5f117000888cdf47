/*
 * Lets the user check and uncheck filter items, keeping the current selection in the view model's
 * selectedItem LiveData. One listener is shared by both list delegates; it reads and edits that
 * selection, then reassigns it so observers see each change. onViewCreated wires back navigation
 * and attaches the adapter and an optional divider. It seeds the selection from the navigation
 * argument when one was passed, then observes the view model's state and selection.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.views.BaseFragment
import com.karta.R
import app.databinding.FilterItemSelectBinding
import app.ui.DividerDecoration
import app.ui.delegates.AmenitiesSubSectionMatcher
import app.ui.delegates.CheckedChangeBinder
import app.ui.delegates.FilterAmenitiesInflater
import app.ui.delegates.FilterItemPredicate3
import app.ui.delegates.FilterMultiSelectDelegate
import app.ui.delegates.FilterSelectItemAdapterDelegate
import app.ui.delegates.FilterSelectListener
import app.ui.delegates.ParentInflaterProvider5
import app.ui.delegates.ParentInflaterThree
import io.galrerio.rentals.refactor.data.search.FilterItem
import app.listeners.AmenityFilterBackCallback
import app.listeners.FilterSelectItemCallback
import app.listeners.FilterSelectItemsLambda
import logging.AppLogger as Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.calendar.state.BaseViewModel
import app.viewmodel.FilterItemSelectViewModel
import callbacks.DelegatingAdapter

class FilterSelectItemFragment : BaseFragment() {
    lateinit var binding: FilterItemSelectBinding
    val navArgs: FilterSelectItemFragmentArgs by navArgs()
    /**
     * Resolved lazily, so the listener only reaches the view model when a row calls it, not when
     * the adapter is built at construction.
     */
    val viewModel: FilterItemSelectViewModel by viewModel()
    override fun getDataSources(): Array<BaseViewModel> = emptyArray()
    /**
     * Runs when the fragment is constructed. Both delegates get the same listener, so a check in
     * either row type edits the same selection.
     */
    val adapter = run {
        // One listener is shared by both item delegates
        val listener = object : FilterSelectListener {
            override fun onItemSelected(item: FilterItem, checked: Boolean) {
                // When selectedItem has no value, nothing is recorded and the check is dropped.
                viewModel.selectedItem.value?.apply {
                    val list = this.items
                    Logger.log(
                        "Before checked we had ${list.size} selected items"
                    )
                    // The list is edited in place. For example, three selected items become four
                    // when an unchecked item is checked, as the two log lines report.
                    if (checked) list.add(item)
                    else list.remove(item)
                    Logger.log(
                        "After ${list.size} selected items"
                    )
                    // Reassigning a copy pushes a new value to selectedItem so its observers run;
                    // the in-place edit alone would not notify them.
                    viewModel.selectedItem.value = this.copy(items = list)
                }
            }

            // A missing selection counts as not selected.
            override fun isItemSelected(item: FilterItem): Boolean {
                return viewModel.selectedItem.value?.items?.contains(item) ?: false
            }
        }
        DelegatingAdapter(
            app.ui.delegates.bindingAdapterDelegate(
                FilterMultiSelectDelegate, FilterItemPredicate3,
                CheckedChangeBinder(listener),
                ParentInflaterProvider5,
            ),
            app.ui.delegates.bindingAdapterDelegate(
                FilterAmenitiesInflater, AmenitiesSubSectionMatcher, FilterSelectItemAdapterDelegate(
                    listener
                ), ParentInflaterThree
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterItemSelectBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            back.setOnClickListener {
                navController?.navigateUp()
            }
            val callback = AmenityFilterBackCallback(this@FilterSelectItemFragment)
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and does not pile up when the view is re-created.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
            // filterList is cast so the adapter and layout manager can be set on it as a
            // RecyclerView.
            with(filterList as RecyclerView) {
                adapter = this@FilterSelectItemFragment.adapter
                this.layoutManager = LinearLayoutManager(context)
                // Dividers appear only when a filter item argument was passed, read here straight
                // from the arguments bundle.
                if (FilterSelectItemFragmentArgs.fromBundle(requireArguments()).filterItem != null) {
                    // The 16dp insets are converted to pixels for the screen density and
                    // truncated, e.g. 32 pixels at density 2.0.
                    val dividerDecoration =
                        DividerDecoration(
                            divider = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_filter_divider_2023
                            ),
                            insetStart = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                requireContext().resources.displayMetrics
                            ).toInt(),
                            insetEnd = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                requireContext().resources.displayMetrics
                            ).toInt()
                        )
                    addItemDecoration(dividerDecoration)
                }
            }
        }

        // A null argument leaves the view model's selection unchanged.
        navArgs.filterItem.apply {
            if (this != null) viewModel.selectItem(this)
        }
        // Both observers are bound to the view lifecycle, so their callbacks stop when the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, FilterSelectItemsLambda(this))
        viewModel.selectedItem.observe(viewLifecycleOwner, FilterSelectItemCallback(this))
    }

    companion object {

        const val ZERO = 0
    }
}
