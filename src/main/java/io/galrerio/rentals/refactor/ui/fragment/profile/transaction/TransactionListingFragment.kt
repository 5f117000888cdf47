/*
 * Shows a bottom-sheet dialog that lists items in a paged recycler view, driven by the view
 * model's state LiveData. Two adapter delegates render item rows and apartment headers, each
 * picked by its matcher. Each delegate gets this fragment through its click or selection function.
 * returnApartment hands a chosen ApartmentDetailsHeaderItem back to the previous back-stack entry
 * under "apartment_data" and closes the sheet.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import io.galrerio.rentals.refactor.ui.fragment.profile.transaction.ApartmentSelectFunction as ApartmentClickFunction
import com.karta.R
import app.databinding.RecyclerDialogBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import callbacks.DelegatingAdapter
import app.ui.delegates.ApartmentDetailsHeaderBinder
import app.ui.delegates.ApartmentHeaderClickBinder
import app.ui.delegates.ApartmentHeaderMatcher
import app.ui.delegates.ApartmentSelectBindingFactory
import app.ui.delegates.LayoutInflaterFromParent
import app.ui.delegates.ProfileTransactionBinder
import app.ui.delegates.SecondaryViewInflater
import app.ui.delegates.TransactionItemMatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.StatusHostListingViewModel as TransactionListingViewModel
import app.ui.ChildDividerDecoration
import app.ui.PaginationScrollListener

class TransactionListingFragment : BottomSheetDialogFragment() {
    /**
     * Created by Koin and scoped to this fragment.
     */
    private val viewModel: TransactionListingViewModel by viewModel()
    internal lateinit var binding: RecyclerDialogBinding
    /**
     * Lazy because activity is null before attachment. The first lookup result is cached,
     * including null.
     */
    private val navHostController = lazy { activity?.findNavController(R.id.nav_host_fragment) }

    /**
     * Built once per fragment instance on first access in onViewCreated.
     */
    val adapters = lazy {
        DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                ProfileTransactionBinder,
                TransactionItemMatcher,
                ApartmentHeaderClickBinder(ApartmentClickFunction(this)),
                SecondaryViewInflater
            ),
            DslViewBindingListAdapterDelegate(
                ApartmentSelectBindingFactory,
                ApartmentHeaderMatcher,
                ApartmentDetailsHeaderBinder(ApartmentSelectionFunction(this)),
                LayoutInflaterFromParent
            )
        )
    }

    companion object {
        @JvmStatic
        fun TransactionListingFragment.returnApartment(model: ApartmentDetailsHeaderItem) {
            navHostController.value?.run {
                previousBackStackEntry?.savedStateHandle?.set("apartment_data", model)
                popBackStack()
            }
        }

        const val defaultId: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        return RecyclerDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            adapter = adapters.value
            layoutManager = LinearLayoutManager(context)
            // Dividers are set up for the two row ids rendered by the two delegates.
            addItemDecoration(
                ChildDividerDecoration(
                    ContextCompat.getDrawable(context, R.drawable.divider_secondary),
                    arrayOf(R.id.apartment_transaction_listing_constraint, R.id.select_apartment_root)
                ))
            // Scrolling reports to the view model so that it can page in more items.
            addOnScrollListener(PaginationScrollListener(viewModel))
        }

        // Bound to viewLifecycleOwner, so state delivery stops when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, TransactionListingStateHandler(this))
    }
}
