package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of adapter_chat_outgoing_pdf_message, built by OutgoingPdfMessageBindingFactory;
 * OutgoingPdfMessageDelegate reads the same views as fileName, date and actionButton.
 */
class OutgoingPdfMessageBinding(
    root: ConstraintLayout,
    val outgoingPdfMessageTime: TextView,
    val outgoingPdfName: TextView,
    val outgoingPdfTextMessage: TextView,
    val outgoingPdfUserLogo: ImageView,
    val rootLayout: ConstraintLayout,
) : ViewBinding {
    private val rootView = root
    val fileName: TextView get() = outgoingPdfName
    val date: TextView get() = outgoingPdfMessageTime
    val actionButton: View get() = rootLayout

    override fun getRoot(): ConstraintLayout = rootView
}
