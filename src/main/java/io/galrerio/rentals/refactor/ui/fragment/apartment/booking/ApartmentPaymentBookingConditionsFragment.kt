/*
 * Lists an apartment's booking conditions inside a modal sheet that uses a transparent bottom
 * sheet theme. The navigation arguments supply the apartment and optional switch details. These
 * are passed as Koin parameters to create the BookingConditionsBuilder. onViewCreated then fills a
 * delegating adapter with header and condition items, and four adapter delegates turn those items
 * into rows. The header holder hands ScrollAwareModal the toolbar, back button, title and scroll
 * views of the list binding.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import app.ui.delegates.ApartmentHeaderInflater
import app.ui.delegates.BookingConditionsHeaderInflater
import app.ui.delegates.BookingConditionsHeaderMatcher
import app.ui.delegates.BookingConditionsHeaderPredicate
import app.ui.delegates.BookingConditionsInflater
import app.ui.delegates.BookingConditionsPredicate
import app.ui.delegates.BookingConditionsRefundablePredicate
import app.ui.delegates.BookingConditionsViewHolderFactory
import app.ui.delegates.EmptyBindingDelegate
import app.ui.delegates.LayoutInflaterFromParentAlt
import app.ui.delegates.ParentInflaterFunction
import app.ui.delegates.ParentLayoutInflater as ParentLayoutInflaterA
import app.ui.delegates.ParentViewInflater
import app.ui.delegates.ReviewsDelegateBinder
import app.ui.delegates.SleepingArrangementDelegateInitializer
import app.ui.delegates.BookingConditionsHeaderDelegate
import app.ui.delegates.typed
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.BookingConditionsBuilder
import com.karta.R
import app.databinding.ListItemBinding
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import io.galrerio.rentals.refactor.data.listing.BookingConditionsHeaderApart
import app.apartment.nav.NavigationClickListener
import app.booking.nav.ApartmentPaymentBookingConditionsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.BaseViewModel
import app.calendar.views.ScrollAwareModal

class ApartmentPaymentBookingConditionsFragment : ScrollAwareModal() {
    private val viewModel: ApartmentPaymentBookingConditionsFragmentArgs by navArgs()
    /**
     * Koin uses these parameters only when it creates the view model, so an instance that is
     * already retained keeps the apartment and switch details it was built with.
     */
    private val conditionsViewModel: BookingConditionsBuilder by koinViewModel { parametersOf(viewModel.apartment, viewModel.switchDetails) }

    private lateinit var binding: ListItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController?.let {
            // This is wired only when a nav controller is present. The same image is returned as
            // the back button by the header holder below.
            binding.image.setOnClickListener(NavigationClickListener(it, 1))
        }

        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            // Because adapter is lazy, this first access builds it once per fragment instance, and
            // a recreated view reuses the same adapter.
            it.adapter = adapter
        }

        // With switch details, the list holds two sections, each a BookingConditionsHeaderApart
        // followed by its conditions: first for the first apartment details, then for the last.
        // Without them, only the apartment's own conditions appear, with no header. For example,
        // if each details object yields three conditions, the list has 2 headers + 6 conditions =
        // 8 items.
        adapter.setItems(buildList {
            val ctx = requireContext()
            conditionsViewModel.switchDetails?.let {
                val firstDetails = it.firstApartmentDetails()
                add(BookingConditionsHeaderApart(firstDetails))
                addAll(BookingConditionsBuilder.buildBookingConditions(it.firstApartmentDetails(), ctx))
                val lastDetails = it.lastApartmentDetails()
                add(BookingConditionsHeaderApart(lastDetails))
                addAll(BookingConditionsBuilder.buildBookingConditions(it.lastApartmentDetails(), ctx))
            } ?: run {
                addAll(BookingConditionsBuilder.buildBookingConditions(conditionsViewModel.apartment, ctx))
            }
        })
    }

    /**
     * No view models are exposed as sections.
     */
    override fun getSections(): Array<BaseViewModel>? {
        return emptyArray()
    }

    /**
     * A new holder object is returned on every call. Each getter reads binding, so the holder
     * works only after onCreateView has run.
     */
    override fun getHeaderHolder(): ScrollAwareModal.ModalHeaderHolder? = object : ScrollAwareModal.ModalHeaderHolder {
        override fun getToolbarLayout(): ConstraintLayout {
            return binding.contentLayout
        }

        override fun getBackButton(): ImageView {
            return binding.image
        }

        override fun getTitleView(): View {
            return binding.divider
        }

        override fun getScrollView(): View {
            return binding.recyclerView
        }
    }

    /**
     * All four delegates are built once, together with the adapter. Only the first binder is
     * written inline: it wraps the holder with typed() into a BookingConditionsHeaderDelegate and
     * binds that to the holder.
     */
    private val adapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            AdapterDelegate(
                BookingConditionsHeaderInflater,
                BookingConditionsHeaderPredicate,
                { holder: AdapterDelegateViewBindingViewHolder<*, *> -> holder.bind(BookingConditionsHeaderDelegate(holder.typed())) },
                ParentInflaterFunction
            ),
            AdapterDelegate(
                BookingConditionsInflater,
                BookingConditionsRefundablePredicate,
                EmptyBindingDelegate,
                ParentLayoutInflaterA
            ),
            AdapterDelegate(
                BookingConditionsViewHolderFactory,
                BookingConditionsPredicate,
                SleepingArrangementDelegateInitializer,
                LayoutInflaterFromParentAlt
            ),
            AdapterDelegate(
                ApartmentHeaderInflater,
                BookingConditionsHeaderMatcher,
                ReviewsDelegateBinder,
                ParentViewInflater
            )
        )
    }

    override fun isSpaceFragment(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is created, so the sheet picks up the
        // transparent bottom sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }
}
