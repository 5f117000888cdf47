package app.ui.delegates

import android.view.View
import android.widget.TextView
import app.databinding.ApartmentLocationBinding

/** The location row's views under the names ApartmentLocationDelegate2 gives them. */
val ApartmentLocationBinding.addDetails: View get() = fullScreen

val ApartmentLocationBinding.neighbourhoodFootnote: TextView get() = showMore

val ApartmentLocationBinding.detailTitle: View get() = minus
