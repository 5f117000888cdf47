/*
 * Lets a Kotlin lambda act as a ValueConsumer, passing each value on.
 */
package app.rx

import app.util.functional.ValueConsumer

class ConsumerAdapter<T>(
    val callback: (T) -> Unit,
) : ValueConsumer<T> {

    override fun accept(t: T) = callback(t)
}
