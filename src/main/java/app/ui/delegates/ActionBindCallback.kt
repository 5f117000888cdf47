package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** The chat's PDF-row listener under the name ActionBinding gives it. */
typealias ActionListener = PdfMessageListener

/** ActionBinding's bind callback: the outgoing PDF row's binder on the holder it is given. */
fun ActionBindCallback(
    holder: AdapterDelegateViewBindingViewHolder<*, *>,
    listener: PdfMessageListener
): (List<Any>) -> Unit = OutgoingPdfMessageDelegate(holder.typed(), listener)
