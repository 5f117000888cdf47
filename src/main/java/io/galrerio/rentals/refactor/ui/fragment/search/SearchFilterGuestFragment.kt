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
import delegates.ChildAgeSpaceInitializer
import delegates.ChildAgeSpaceParentInflater
import app.ui.delegates.ChildAgeSpacePredicate
import app.ui.delegates.ContextInflaterProvider
import app.ui.delegates.LayoutBindingInflater
import app.ui.delegates.SimpleViewBinder
import f7.a_2
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import io.galrerio.rentals.refactor.data.search.ChildAgeSpaceItem
import jd.d_2
import app.listeners.SearchFilterGuestFragmentArgs

/**
 * Bottom sheet listing child ages 0 to 17.
 */
class SearchFilterGuestFragment : BottomSheetDialogFragment() {
    lateinit var binding: SearchFilterGuestBinding
    private val viewModel by navArgs<SearchFilterGuestFragmentArgs>()
    private val ageItems = ArrayList<Any>()

    private val adapter = DelegatingAdapter(
        d_2(
            ApartmentInflater,
            ChildAgePredicate,
            SimpleViewBinder,
            ContextInflaterProvider
        ),
        d_2(
            LayoutBindingInflater,
            ChildAgeSpacePredicate,
            ChildAgeSpaceInitializer,
            ChildAgeSpaceParentInflater
        )
    )
    /**
     * Null when the fragment isn't attached to an activity, so every navigation call here is
     * skipped in that case.
     */
    private val navController by lazy {
        activity?.let { it.findNavController(R.id.nav_host_fragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        a_2(17).a(binding.list)
        binding.closeButton.setOnClickListener { navController?.p() }
        binding.chooseButton.setOnClickListener {
            navController?.p()
        }
        // Two space items come before the ages and two after. Age a sits at index a + 2, and there
        // are 22 items in total.
        ageItems.add(ChildAgeSpaceItem(1))
        ageItems.add(ChildAgeSpaceItem(2))
        (0..17).forEach { ageItems.add(ChildAgeItem(it, it.toString())) }
        ageItems.add(ChildAgeSpaceItem(3))
        ageItems.add(ChildAgeSpaceItem(4))
        adapter.n(ageItems)
        viewModel.childAge?.let {
            // The argument is the age plus 4, so age 5 gives 9. parseInt throws
            // NumberFormatException if age isn't a whole number.
            binding.list.g0(Integer.parseInt(it.age) + 4)
        } ?: run {
            // Without a child age, 4 is passed, the same value as age 0.
            binding.list.g0(4)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned here because onViewCreated, which always runs afterwards, reads binding.
        binding = SearchFilterGuestBinding.inflate(inflater, container, false)
        return binding.root
    }
}
