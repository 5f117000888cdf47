package app.ui.delegates

import android.widget.ImageView
import android.widget.TextView
import app.databinding.PaymentDetailsBinding4

// A price line's views (adapter_payment_details_line, PaymentDetailsLineInflater2) under the names PaymentDetailsBinder2 gives them.
val PaymentDetailsBinding4.label: TextView get() = header_view2
val PaymentDetailsBinding4.value: TextView get() = header_view4
val PaymentDetailsBinding4.informationIcon: ImageView get() = header_view3
val PaymentDetailsBinding4.discount: TextView get() = header_view
val PaymentDetailsBinding4.discountValue: TextView get() = header_view1
