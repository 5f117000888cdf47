/*
 * Builds confirmation dialogs. showBecomeHostCancelDialog inflates a custom layout, fills its
 * title, message and two buttons from string resources, and shows it at once. createDialog instead
 * returns an unshown Material builder with a standard title, message and buttons, which
 * pendingCancelDialog fills with trip-cancellation strings.
 */
package app.media2

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import app.dialogs.FilterClickListener
import app.listeners.ClickRouter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karta.R
import com.karta.R.id as ViewIds

object CancelDialogs {
    fun showBecomeHostCancelDialog(context: Context, navController: NavController) {
        // The layout is inflated with no parent so the view can be handed to the dialog. Each
        // required child is looked up, and a missing one throws an exception naming its resource.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_fragment_message_with_title, null, false)
        val negativeButton: Button = view.findViewById<Button>(ViewIds.dialog_fragment_message_negative)
            ?: throw missingView(view, ViewIds.dialog_fragment_message_negative)
        val positiveButton: Button = view.findViewById<Button>(ViewIds.dialog_fragment_message_positive)
            ?: throw missingView(view, ViewIds.dialog_fragment_message_positive)
        val messageTextView: TextView = view.findViewById<TextView>(ViewIds.dialog_fragment_message_text)
            ?: throw missingView(view, ViewIds.dialog_fragment_message_text)
        val titleTextView: TextView = view.findViewById<TextView>(ViewIds.dialog_fragment_message_title_text)
            ?: throw missingView(view, ViewIds.dialog_fragment_message_title_text)
        positiveButton.text =
            context.getString(R.string.host_dialog_cancel_become_host_positive)
        // The layout root must be a ConstraintLayout, or the cast throws. The dialog is created
        // before the click listeners are set because both listeners receive it.
        val dialog = MaterialAlertDialogBuilder(context).setView(view as ConstraintLayout).create()
        positiveButton.setOnClickListener(ClickRouter(dialog, 17))
        negativeButton.text =
            context.getString(R.string.host_dialog_cancel_become_host_negative)
        negativeButton.setOnClickListener(
            FilterClickListener(
                dialog,
                navController
            )
        )
        messageTextView.text =
            context.getString(R.string.host_dialog_cancel_become_host_message)
        titleTextView.text =
            context.getString(R.string.host_dialog_cancel_become_host_title)
        dialog.show()
    }

    /** The become-host cancel dialog under the name the back handlers call; no nav controller shows none. */
    fun show(context: Context, navController: NavController?) {
        if (navController != null) showBecomeHostCancelDialog(context, navController)
    }

    // Error raised when a required child view is absent from the inflated layout
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Builder that provided dialog used to call before user pending booking cancellation.
     * @param context - used to get string resources.
     * @param positiveAction - action that will be applied if user confirms cancellation
     * @return - builder
     */
    @JvmStatic
    fun pendingCancelDialog(context: Context,
                            positiveAction : ((DialogInterface) -> Unit)?)
            = createDialog(
        context,
        R.string.trip_pending_cancel_title,
        R.string.trip_pending_cancel_description_dialog_text,
        R.string.trip_pending_cancel_dialog_yes,
        R.string.trip_pending_cancel_dialog_cancel,
        positiveAction,
        DismissAction
    )


    /**
     * Returns the builder without showing it, so the caller must call show(). A null
     * positiveAction leaves the positive button without a listener, so a tap only dismisses the
     * dialog. The negative action is always wrapped in NegativeClickListener.
     */
    fun createDialog(context : Context,
                     @StringRes titleRes : Int,
                     @StringRes messageRes : Int,
                     @StringRes positiveButtonText : Int,
                     @StringRes negativeButtonText : Int,
                     positiveAction : ((DialogInterface) -> Unit)?,
                     negativeAction : (DialogInterface) -> Unit)
            : MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context, R.style.BaseBottomSheetDialogGuest)
            .apply {
                setTitle(titleRes)
                setMessage(messageRes)
                setPositiveButton(positiveButtonText, positiveAction?.let(::PositiveClickListener))
                setNegativeButton(negativeButtonText, NegativeClickListener(negativeAction))
            }
}
