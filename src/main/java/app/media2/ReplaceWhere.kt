package app.media2

/** [items] with each item that matches [predicate] replaced by [replacement] (a new list). */
fun <T, R> replaceWhere(items: Iterable<T>, replacement: R, predicate: (T) -> Boolean): ArrayList<Any?> =
    items.replaceWhere(replacement, predicate)
