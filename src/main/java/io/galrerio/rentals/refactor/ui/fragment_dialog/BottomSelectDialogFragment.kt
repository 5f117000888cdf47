/*
 * Shows a selectable list of countries or phone country codes in a transparent bottom-sheet dialog
 * and returns the pick to the opener as a fragment result. The dialog type and default id from the
 * navigation arguments build the view model. The view model's state drives the list through
 * BottomSelectStateHandler. When the model emits a selection event, the chosen item is written
 * under the request key "tag_dialog_bottom" and the dialog pops itself off the back stack.
 */
package io.galrerio.rentals.refactor.ui.fragment_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.karta.R
import app.ui.delegates.ApartmentHeaderTouch as ItemDecoration
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegateList
import callbacks.DelegatingAdapter
import app.ui.delegates.BottomSelectPhoneBind as extendedBind
import app.ui.delegates.ParentLayoutInflater as extendedInflate
import app.ui.delegates.CountryPhonePredicate as extendedIs
import app.ui.delegates.CountryCodeItemBinder as extendedViewHolder
import app.ui.delegates.BottomSelectCountryBind as itemBind
import app.ui.delegates.ParentLayoutInflater as simpleInflate
import app.ui.delegates.CountryItemPredicate as simpleIs
import app.ui.delegates.GenericBindingInflater as simpleViewHolder
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.dialog.BottomSelectDialogFragmentArgs
import app.dialog.BottomSelectStateHandler
import app.listeners.ClickRouter
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.views.ScrollAwareModal
import app.databinding.SearchFilterGuestBinding
import app.viewmodel.CountryDialogViewModel
import androidx.navigation.fragment.findNavController

class BottomSelectDialogFragment : ScrollAwareModal() {

    lateinit var binding: SearchFilterGuestBinding
    private val args: BottomSelectDialogFragmentArgs by navArgs()
    /**
     * Constructor parameters come from the navigation arguments in this order: dialogType, then
     * dialogDefaultId.
     */
    val viewModel: CountryDialogViewModel by viewModel {
        parametersOf(
            args.dialogType,
            args.dialogDefaultId
        )
    }

    /**
     * The view model is the only section returned to the base modal.
     */
    override fun getSections(): Array<BaseViewModel> = arrayOf(viewModel)

    /**
     * Built once per fragment instance. It holds two delegates, the simple set and the extended
     * set, and each set's predicate alias decides which rows that delegate renders.
     */
    internal val adapter = DelegatingAdapter(
        AdapterDelegateList(
            simpleViewHolder,
            simpleIs,
            itemBind,
            simpleInflate
        ),
        AdapterDelegateList(
            extendedViewHolder,
            extendedIs,
            extendedBind,
            extendedInflate
        )
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            args.dialogTitle.also { dialogTitle ->
                destinationText.setText(dialogTitle)
            }
            // The layout manager and adapter are attached before the state observer starts, so the
            // first delivered state already has a list to fill.
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            ItemDecoration(17).attach(list)
            closeButton.setOnClickListener(ClickRouter(this@BottomSelectDialogFragment, 7))
            chooseButton.setOnClickListener(ReservationClickRouter(this@BottomSelectDialogFragment, 17))
        }

        // Loading starts before observing. The observer is tied to viewLifecycleOwner, so it is
        // removed when the dialog's view is destroyed.
        viewModel.launchBottomSheet(requireContext())
        viewModel.state.observe(viewLifecycleOwner, BottomSelectStateHandler(this))
    }

    override fun onDataLoaded(data: ActionEvent) {
        when (data) {
            is CountryDialogViewModel.DialogAction.SelectDialogCountry -> {
                setFragmentResult("tag_dialog_bottom", Bundle().apply { putParcelable("country", data.country) })
                findNavController()?.popBackStack()
            }
            is CountryDialogViewModel.DialogAction.SelectDialogCountryPhone ->{
                setFragmentResult("tag_dialog_bottom", Bundle().apply { putParcelable("phone country", data.countryPhoneItem) })
                findNavController()?.popBackStack()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the transparent theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here and read in onViewCreated, so that method relies on this one
        // having run first.
        binding = SearchFilterGuestBinding.inflate(inflater, container)
        return binding.root
    }
}
