package textutils

import android.widget.TextView

/** Puts the drawable [icon] at the start of the text (PropertyBookingBinding's "recommended" info icon). */
fun TextView.setCompoundIcon(icon: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
