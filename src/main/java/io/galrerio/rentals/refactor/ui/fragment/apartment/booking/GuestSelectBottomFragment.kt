/*
 * Bottom sheet for choosing guests, backed by a SearchCalendarViewModel built from the guest
 * information in the navigation arguments. The counter view reports to a GuestCounterListener, and
 * header selection changes go to GuestChildAgesHandler. A "child_age" navigation result goes to
 * ChildAgeResultHandler. Child ages are listed through a delegating adapter. Its two callbacks
 * either open the add-child screen for an item or remove an age and push a new header item to the
 * view model.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import callbacks.DelegatingAdapter
import bookingflow.ChildAgeResultHandler
import app.booking.nav.GuestChildAgesHandler
import app.booking.nav.GuestCounterListener
import bookingflow.GuestSelectArgs
import app.booking.nav.ToAddChild
import com.karta.R
import app.calendar.state.BaseViewModel
import com.karta.databinding.FragmentGuestSelectBottomBinding as MainScreenBinding
import app.media2.observeAndUnsubscribe
import app.calendar.views.ScrollAwareModal
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.viewmodel.SearchCalendarViewModel

class GuestSelectBottomFragment : ScrollAwareModal() {

    internal lateinit var binding: MainScreenBinding

    private val argsLazy = navArgs<GuestSelectArgs>()

    /**
     * The arguments are read lazily when the view model is first created, so they must be present
     * by then.
     */
    internal val viewModel: SearchCalendarViewModel by viewModel {
        parametersOf(argsLazy.value.guestInformation)
    }

    internal val childAgeAdapter =
        DelegatingAdapter(
            io.galrerio.rentals.refactor.ui.fragment.search.childAgesDelegate(
                { item: ChildAgeItem ->
                    navController?.navigate(
                        ToAddChild(viewModel.requireHeaderItem(), item)
                    )
                },

                { position: Int ->
                    val list = ArrayList(viewModel.requireHeaderItem().childrenAges)
                    list.removeAt(position)
                    // Replaces the header item with a copy rather than mutating it, so observers
                    // of headerSelection see a new value.
                    viewModel.updateHeaderItem(viewModel.requireHeaderItem().copy(childrenAges = list))
                }
            )
        )

    override fun getSections(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close image dismisses the whole sheet, while the button and subtitle only step back
        // one destination.
        binding.image.setOnClickListener {
            dismiss()
        }
        binding.button.setOnClickListener {
            navController?.navigateUp()
        }
        binding.subtitleText.setOnClickListener {
            navController?.navigateUp()
        }
        binding.counterView.setCallBack(GuestCounterListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = childAgeAdapter
        // The fragment itself is the owner here, while the child_age result below is tied to the
        // view lifecycle.
        viewModel.headerSelection.observe(this, GuestChildAgesHandler(this))
        // The key string is the only link to the result stored under "child_age", so both sides
        // must use the same spelling.
        navController?.observeAndUnsubscribe("child_age", viewLifecycleOwner, ChildAgeResultHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a dialog fragment's style must be set before its
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }
}
