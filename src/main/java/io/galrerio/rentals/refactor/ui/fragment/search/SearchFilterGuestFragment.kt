/*
 * Shows a snapping list of child ages 0 to 17, with two spacer rows at each end, and returns the
 * age at the snap point through the nav controller's saved value before closing. onCreateView
 * inflates the binding, and onViewCreated then wires the list, both buttons and the items and
 * scrolls near the age passed in the navigation arguments.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karta.R
import app.databinding.SearchFilterGuestBinding
import app.ui.delegates.ApartmentInflater
import app.ui.delegates.ChildAgePredicate
import app.ui.delegates.EmptyBindingConfigurer as ChildAgeSpaceInitializer
import app.ui.delegates.ParentLayoutInflater as ChildAgeSpaceParentInflater
import app.ui.delegates.ChildAgeSpacePredicate
import app.ui.delegates.ContextInflaterProvider
import app.ui.delegates.LayoutBindingInflater
import app.ui.delegates.SimpleViewBinder
import androidx.recyclerview.widget.LinearSnapHelper
import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import io.galrerio.rentals.refactor.data.search.ChildAgeSpaceItem
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import app.listeners.SearchFilterGuestFragmentArgs

class SearchFilterGuestFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding: SearchFilterGuestBinding
    /**
     * Holds navigation arguments, not a view model; childAge is null when a new child is being
     * added.
     */
    val viewModel by navArgs<SearchFilterGuestFragmentArgs>()
    /**
     * Filled in onViewCreated with two spacers, the ages 0 to 17 at index age + 2, and two more
     * spacers, 22 items in all.
     */
    val ageItems = ArrayList<AdapterEntity>()
    private val snapHelper = LinearSnapHelper()

    private val adapter = DelegatingAdapter(
        DslViewBindingListAdapterDelegate(
            ApartmentInflater,
            ChildAgePredicate,
            SimpleViewBinder,
            ContextInflaterProvider
        ),
        DslViewBindingListAdapterDelegate(
            LayoutBindingInflater,
            ChildAgeSpacePredicate,
            ChildAgeSpaceInitializer,
            ChildAgeSpaceParentInflater
        )
    )
    /**
     * Resolved once from the activity's nav host. If there is no activity at first use, it stays
     * null and the button handlers skip navigation.
     */
    val navController by lazy {
        activity?.let { it.findNavController(R.id.nav_host_fragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        snapHelper.attachToRecyclerView(binding.list)
        binding.closeButton.setOnClickListener { navController?.popBackStack() }
        binding.chooseButton.setOnClickListener {
            // The age in the middle of the list is handed back under "child_age": it replaces the
            // child being edited, or is added as a new child (number -1).
            val layoutManager = binding.list.layoutManager!!
            // findSnapView gives null when no row is laid out. getOrNull guards the index, and the
            // as? cast turns a spacer row into null; in those cases nothing is saved, but the
            // sheet still closes.
            val centre = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) }
            val picked = centre?.let { ageItems.getOrNull(it) } as? ChildAgeItem
            if (picked != null) {
                navController?.putSavedValue("child_age", ChildAgeItem(viewModel.childAge?.number ?: -1, picked.age))
            }
            navController?.popBackStack()
        }
        ageItems.add(ChildAgeSpaceItem(1))
        ageItems.add(ChildAgeSpaceItem(2))
        (0..17).forEach { ageItems.add(ChildAgeItem(it, it.toString())) }
        ageItems.add(ChildAgeSpaceItem(3))
        ageItems.add(ChildAgeSpaceItem(4))
        adapter.items = ageItems
        viewModel.childAge?.let {
            // Expects childAge.age to be a decimal string, and parseInt throws otherwise. A stored
            // age of 5 scrolls to position 9; with no child being edited, the list goes to
            // position 4.
            binding.list.scrollToPosition(Integer.parseInt(it.age) + 4)
        } ?: run {
            binding.list.scrollToPosition(4)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigns the binding that onViewCreated depends on.
        binding = SearchFilterGuestBinding.inflate(inflater, container)
        return binding.root
    }
}
