package app.extensions

import android.view.View
import views.onSingleClick

/** The rows' click helper (ChatApartmentFooterDelegate, PaymentDetailsDelegate): views.onSingleClick. */
fun View.onClick(action: () -> Unit) = onSingleClick(action)
