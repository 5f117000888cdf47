/*
 * Bottom-sheet dialog shown after a promo code succeeds, displaying a discount image chosen by the
 * percent nav argument. onCreate applies a transparent theme. onCreateView inflates
 * dialog_success_promo_code and checks that five views are present, throwing NullPointerException
 * naming any that is missing. It builds a LoadingStateBinding from them and sets click listeners
 * on two of them. The drawable is looked up by a name built from percent; when percent is outside
 * the accepted set, both discount images are made invisible instead.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karta.R
import app.databinding.LoadingStateBinding
import app.listeners.SuccessPromoDialogArgs
import app.listeners.ViewClickHandler
import app.listeners.ViewClickListener
import views.setVisible

class SuccessPromoDialog : BottomSheetDialogFragment() {

    private val viewModelDelegate by navArgs<SuccessPromoDialogArgs>()

    lateinit var binding: LoadingStateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each lookup below fails right away if the layout lacks that ID.
        val view = inflater.inflate(R.layout.dialog_success_promo_code, container, false)
        val button = ViewBindings.findChildViewById<Button>(view, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button))
        // The header is only checked for presence; it is not passed to the binding.
        ViewBindings.findChildViewById<TextView>(view, R.id.dialog_fragment_message_header)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(
                        R.id.dialog_fragment_message_header
                    )
            )
        val imageView2 = ViewBindings.findChildViewById<ImageView>(view, R.id.discount)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.discount))
        val imageView3 = ViewBindings.findChildViewById<ImageView>(view, R.id.discount_value)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(
                        R.id.discount_value
                    )
            )
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.ic_close)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ic_close))
        val binding: LoadingStateBinding = LoadingStateBinding(
            view as ConstraintLayout, button, imageView2,
            imageView3, imageView
        )
        this.binding = binding
        (binding.loadView as ImageView).setOnClickListener(ViewClickListener(this, 2))
        (binding.linearRoot as Button).setOnClickListener(ViewClickHandler(this, 3))

        // Read from the nav arguments on every view creation.
        val percent = viewModelDelegate.percent

        // Only these discount values have a matching "ic_promo_value" drawable
        val isNotHidden = percent in 1..20 || (percent in 25..95 && percent % 5 == 0)

        // For example, 15 is shown (within 1..20) and 30 is shown (within 25..95 and divisible by
        // 5). Values of 22, 0 or 100 are hidden.
        if (isNotHidden) {
            val context: Context = requireContext()
            // Builds the resource name, for example ic_promo_value30 for 30.
            val argsString = "ic_promo_value$percent"

            if (argsString == null) {
                throw Resources.NotFoundException()
            }

            // getIdentifier finds the drawable by name at runtime and returns 0 when no drawable
            // has that name.
            val resDrawableId = context.resources
                .getIdentifier(argsString, "drawable", context.packageName)

            (binding.contentView as ImageView).setImageResource(resDrawableId)
            // Both discount images are made visible together.
            binding.imageView.setVisible(true)
            (binding.contentView as ImageView).setVisible(true)
        } else {
            // INVISIBLE rather than GONE keeps the images' layout space, so the rest of the dialog
            // does not shift.
            binding.imageView.visibility = View.INVISIBLE
            (binding.contentView as ImageView).visibility = View.INVISIBLE
        }
        // Lets a tap outside the sheet dismiss it; the safe call does nothing if there is no
        // dialog.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.constraintRoot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run in onCreate, because DialogFragment reads the style when it creates
        // the dialog, which happens later.
        setStyle(
            DEFAULT_STYLE,
            R.style.TransparentDialogTheme
        )
    }

    companion object {
        /**
         * 0 matches DialogFragment.STYLE_NORMAL, so only the theme changes the dialog's look.
         */
        private const val DEFAULT_STYLE = 0
    }
}
