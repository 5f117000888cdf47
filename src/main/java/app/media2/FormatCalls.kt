package app.media2

/** [formatOneDecimal] and [formatFloatOrEmpty] in the form their callers use: the value as the argument. */
fun formatOneDecimal(value: Float): String = value.formatOneDecimal()

fun formatFloatOrEmpty(value: Float): String = value.formatFloatOrEmpty()
