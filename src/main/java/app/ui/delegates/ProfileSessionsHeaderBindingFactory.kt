/*
 * Inflates the sessions header row without attaching it and builds a SecurityPasswordBinding once
 * nine child views are confirmed to exist. These are an included divider, three password fields
 * with their input layouts, and two text views. A missing view ends in a NullPointerException
 * naming the first one missing, in a fixed order. The row's root must be a ConstraintLayout.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.RecyclerDialogBinding
import app.databinding.SecurityPasswordBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R

object ProfileSessionsHeaderBindingFactory : Function2<LayoutInflater, ViewGroup, SecurityPasswordBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SecurityPasswordBinding {
        val root = inflater.inflate(R.layout.adapter_profile_sessions_header, parent, false)
        // The divider is an included layout; binding it validates its children.
        val divider = ViewBindings.findChildViewById<android.view.View>(root, R.id.divider)?.also { RecyclerDialogBinding.bind(it) }

        // These lookups cast to nullable types, so a missing id gives null here and the checks
        // below decide. A view of another type fails the cast at this point instead.
        val passConfirm = ViewBindings.findChildViewById(root, R.id.profile_security_pass_confirm) as TextInputEditText?
        val passConfirmLayout =
            ViewBindings.findChildViewById(root, R.id.profile_security_pass_confirm_layout) as TextInputLayout?
        val passNew = ViewBindings.findChildViewById(root, R.id.profile_security_pass_new) as TextInputEditText?
        val passNewLayout = ViewBindings.findChildViewById(root, R.id.profile_security_pass_new_layout) as TextInputLayout?
        val passOld = ViewBindings.findChildViewById(root, R.id.profile_security_pass_old) as TextInputEditText?
        val passOldLayout = ViewBindings.findChildViewById(root, R.id.profile_security_pass_old_layout) as TextInputLayout?
        val textView7 = ViewBindings.findChildViewById(root, R.id.textView7) as TextView?
        val textView8 = ViewBindings.findChildViewById(root, R.id.textView8) as TextView?
        if (divider != null) {
            if (passConfirm != null) {
                if (passConfirmLayout != null) {
                    if (passNew != null) {
                        if (passNewLayout != null) {
                            if (passOld != null) {
                                if (passOldLayout != null) {
                                    if (textView7 != null) {
                                        if (textView8 != null) {
                                            // The root and five of the checked views go in, in the
                                            // constructor's positional order: confirm field,
                                            // confirm layout, new field, old field, old layout.
                                            return SecurityPasswordBinding(
                                                root as ConstraintLayout,
                                                passConfirm,
                                                passConfirmLayout,
                                                passNew,
                                                passOld,
                                                passOldLayout
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The when follows the nesting order. So a layout lacking both profile_security_pass_new
        // and textView8 reports profile_security_pass_new. Its else branch is reached only if no
        // view is null, a case the return above already handles.
        val missingId = when {
            divider == null -> R.id.divider
            passConfirm == null -> R.id.profile_security_pass_confirm
            passConfirmLayout == null -> R.id.profile_security_pass_confirm_layout
            passNew == null -> R.id.profile_security_pass_new
            passNewLayout == null -> R.id.profile_security_pass_new_layout
            passOld == null -> R.id.profile_security_pass_old
            passOldLayout == null -> R.id.profile_security_pass_old_layout
            textView7 == null -> R.id.textView7
            textView8 == null -> R.id.textView8
            else -> R.id.divider
        }
        // The message carries the full package:type/entry resource name of the missing id.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
