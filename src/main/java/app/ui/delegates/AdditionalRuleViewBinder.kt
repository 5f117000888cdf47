/*
 * Builds the additional-rule row binding. It inflates adapter_host_additional_rule without
 * attaching it to the parent and checks that the edit field, its input layout and textView2 exist.
 * It then returns a MessageInputBinding of the root ConstraintLayout and the edit field, or throws
 * an exception naming the first missing view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import com.karta.R

import app.databinding.MessageInputBinding
import androidx.viewbinding.ViewBindings

object AdditionalRuleViewBinder :
    Function2<LayoutInflater, ViewGroup, Any> {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): Any {
        val rootView = layoutInflater.inflate(R.layout.adapter_host_additional_rule,
            root,
            false
        )
        // Tracks the id of the view being looked up, reported if it is missing
        var id = R.id.additional_rule_edit
        val additionalRuleEdit = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.additional_rule_edit)
        if (additionalRuleEdit != null) {
            id = R.id.additional_rule_layout
            if ((ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.additional_rule_layout)) != null) {
                // The input layout and textView2 are only checked for presence and neither is kept
                // in the binding; the root must be a ConstraintLayout or this cast throws.
                val rootLayout: ConstraintLayout = rootView as ConstraintLayout
                val textView = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView2)
                if (textView != null) {
                    return MessageInputBinding(rootLayout, additionalRuleEdit)
                }
                id = R.id.textView2
            }
        }

        // getResourceName gives the full name, for example "<package>:id/textView2" when only
        // textView2 is absent.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(id)
            )
        )
    }
}
