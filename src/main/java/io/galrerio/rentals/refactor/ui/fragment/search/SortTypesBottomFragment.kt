/*
 * Bottom sheet that lists sort types. onCreateView inflates bottom_fragment_sort and builds a
 * DualViewBinding by hand around the list_sort_types RecyclerView. If that view is missing, it
 * throws NullPointerException right away. onViewCreated then creates the adapter, whose delegate
 * reports clicks through SortTypeSelectedListener(this), and attaches it with a vertical linear
 * layout. It starts observing sortViewModel.sortTypes through SortTypesListObserver(this). adapter
 * is lateinit and is set only in onViewCreated, so it must not be read before then.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karta.R
import app.databinding.DualViewBinding
import app.ui.delegates.sortTypeDelegate as SortTypeDelegate
import app.listeners.SortTypeSelectedListener
import app.listeners.SortTypesBottomFragmentArgs
import app.listeners.SortTypesListObserver
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.SortViewModel

class SortTypesBottomFragment : BottomSheetDialogFragment() {

    val sortViewModelDelegate by navArgs<SortTypesBottomFragmentArgs>()

    lateinit var adapter: DelegatingAdapter

    private lateinit var binding: DualViewBinding

    private val sortViewModel: SortViewModel by viewModel()

    /**
     * Resolved on first access and then cached. It is null if the fragment had no activity at that
     * moment.
     */
    val navController by lazy {
        activity?.findNavController(R.id.nav_host_fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_fragment_sort, container, false)
        // Fails fast with the resource name of the missing ID rather than handing on a null list.
        val listSortTypes = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_sort_types)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.list_sort_types)
            )
        val binding = DualViewBinding(view as ConstraintLayout, listSortTypes, 0)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // A new adapter is created each time the view is created, so it never outlives its
        // RecyclerView.
        adapter =
            DelegatingAdapter(SortTypeDelegate(SortTypeSelectedListener(this))) as DelegatingAdapter

        (binding.containerProviderInstance as RecyclerView).adapter = adapter
        with(binding.containerProviderInstance as RecyclerView) {
            layoutManager = LinearLayoutManager(context)
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // a new view.
        sortViewModel.sortTypes.observe(viewLifecycleOwner, SortTypesListObserver(this))
    }
}
