/*
 * Shows a report-success modal whose header and HTML information text come from its navigation
 * arguments. Both of its buttons close it. onCreate sets a transparent bottom-sheet style,
 * onCreateView inflates the binding, and onViewCreated fills in the texts and wires the clicks.
 */
package io.galrerio.rentals.refactor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.calendar.views.ScrollAwareModal
import com.karta.R
import databinding.FragmentReportSuccessBinding
import app.navigation.search.ReportSuccessFragmentArgs
import navargs.UrlClickListener
import app.calendar.state.BaseViewModel
import app.ui.TextViewUtils

class ReportSuccessFragment : ScrollAwareModal() {
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReportSuccessBinding
    private val args: ReportSuccessFragmentArgs by navArgs()

    /**
     * Returns an empty array, so the modal registers no view models.
     */
    override fun getSections(): Array<BaseViewModel> = arrayOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            this.header.text = args.headerTitle
            // The information text is rendered as HTML and not shown literally.
            TextViewUtils.setHtmlText(this.subheader, args.informationText)

            apply.setOnClickListener {
                close()
            }

            back.setOnClickListener {
                close()
            }
            // Links are made clickable only after the HTML text is set, and taps go through this
            // fragment.
            TextViewUtils.setClickableUrls(subheader, UrlClickListener(this@ReportSuccessFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }
}
