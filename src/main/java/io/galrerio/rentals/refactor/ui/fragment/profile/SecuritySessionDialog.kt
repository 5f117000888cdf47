/*
 * Asks the user to confirm ending one security session before it is terminated. It inflates a
 * generic message layout, looks up its two buttons and text by id, and shows the layout in a
 * Material alert dialog. The positive button terminates the session through securityViewModel and
 * closes the dialog, and the negative one only closes it.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import adapter.SessionActionListener
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem

class SecuritySessionDialog(
    private val fragment: ProfileSecurityFragment
) : SessionActionListener {
    override fun showSessionDialog(profileSessionsItem: ProfileSessionsItem) {
        with(fragment) {
            val context = this.requireContext()
            // Deferred so termination happens only when the positive button is pressed.
            val logOutSession: () -> Unit = {
                securityViewModel.terminateSession(profileSessionsItem)
            }
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.dialog_fragment_message, null, false)
            // Holds the id of the current lookup, so the exception below can name the first view
            // that was not found.
            var missingViewId = R.id.dialog_fragment_message_negative
            val negativeButton = ViewBindings.findChildViewById<Button>(dialogView, missingViewId)
            if (negativeButton != null) {
                missingViewId = R.id.dialog_fragment_message_positive
                val positiveButton = ViewBindings.findChildViewById<Button>(dialogView, missingViewId)
                if (positiveButton != null) {
                    missingViewId = R.id.dialog_fragment_message_text
                    val dialogMessage = ViewBindings.findChildViewById<TextView>(dialogView, missingViewId)
                    if (dialogMessage != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // throws ClassCastException.
                        val layout = dialogView as ConstraintLayout

                        val alertDialogBuilder =
                            MaterialAlertDialogBuilder(context).also { dialog -> dialog.setView(layout) }
                        // Shown before the buttons are wired because their listeners need the
                        // dialog instance to dismiss it.
                        val dialog = alertDialogBuilder.show()

                        positiveButton.let { button ->
                            button.setText(context.getString(R.string.profile_security_dialog_positive))
                            button.setOnClickListener {
                                logOutSession()
                                dialog.dismiss()
                            }
                        }

                        negativeButton.let { button ->
                            button.setText(context.getString(R.string.profile_security_dialog_negative))
                            button.setOnClickListener {
                                dialog.dismiss()
                            }
                        }

                        dialogMessage.text = context.getString(R.string.profile_security_dialog_message)
                        // Returns on success; falling out of the nested checks means a lookup
                        // failed.
                        return
                    }
                }
            }
            // Example: if the positive button is missing, missingViewId still holds its id, and
            // the message names that resource.
            throw NullPointerException(
                "Missing required view with ID: " + dialogView.resources.getResourceName(missingViewId)
            )
        }
    }
}
