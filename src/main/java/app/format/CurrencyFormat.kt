package app.format

/** A whole amount after its currency symbol, e.g. ("$", 25) gives "$25" (the price screen's extra-guests message). */
fun formatCurrency(symbol: String, amount: Int): String = symbol + amount
