package app.prices

/** A price in whole units with grouped thousands in the default locale, as the switch rows show it: 12345.6 gives "12,346". */
fun formatPrice(value: Double): String = String.format("%,.0f", value)
