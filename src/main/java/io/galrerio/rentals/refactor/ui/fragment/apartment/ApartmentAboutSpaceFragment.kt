/*
 * Shows the apartment's description, taken from the navigation arguments and rendered as HTML, in
 * a transparent bottom-sheet style modal with a close button that dismisses it. The binding is
 * inflated in onCreateView, and onViewCreated wires the close button and the text. The header
 * holder gives the base class the toolbar, close button, divider and scroll view.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.karta.R
import databinding.FragmentApartmentSpaceBinding
import app.apartment.nav.ApartmentAboutSpaceFragmentArgs
import app.calendar.state.BaseViewModel
import app.ui.TextViewUtils
import app.calendar.views.ScrollAwareModal

class ApartmentAboutSpaceFragment: ScrollAwareModal() {
    /**
     * Assigned only in onCreateView, so onViewCreated and the header holder getters must not run
     * before it, or the lateinit access throws.
     */
    private lateinit var binding: FragmentApartmentSpaceBinding
    private val viewModel: ApartmentAboutSpaceFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentApartmentSpaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        // The description is passed through TextViewUtils.setHtmlText rather than set as plain
        // text, so any markup in it is rendered.
        TextViewUtils.setHtmlText(binding.textView, viewModel.apartment.apartmentHeader.description)
    }

    /**
     * This modal has no sections, so an empty array is returned.
     */
    override fun getSections(): Array<BaseViewModel> = emptyArray()

    override fun getHeaderHolder(): ModalHeaderHolder {
        return object : ModalHeaderHolder {
            override fun getToolbarLayout(): ConstraintLayout = binding.toolbar
            override fun getBackButton(): ImageView = binding.close
            /**
             * The divider, not a text view, is handed over as the title view.
             */
            override fun getTitleView(): View = binding.divider
            override fun getScrollView(): View = binding.scrollView
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment style only takes effect if set
        // before the dialog is created.
        this.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }


}
