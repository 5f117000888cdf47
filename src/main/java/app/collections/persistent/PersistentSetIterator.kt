package app.collections.persistent

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException
import q0.d_2
import app.collections.persistent.a_2

/**
 * Iterator that walks a persistent set by following each element's link to the next element.
 */
internal class PersistentSetIterator<E>(
    map: d_2<E, a_2>,
    nextElement: Any?,
) : Iterator<E> {
    private val map: Map<E, a_2> = map
    private var nextElement: Any? = nextElement
    private var index = 0

    /** Returns true if the iteration has more elements. */
    override fun hasNext(): Boolean = index < map.size

    /** Returns the next element in the iteration. */
    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val currentElement = nextElement
        index++
        val currentNode = map[currentElement]
            ?: throw ConcurrentModificationException(
                "Hash code of an element ($currentElement) has changed after it was added " +
                    "to the persistent set."
            )

        // After the last element this becomes the sentinel, which is never looked up because
        // hasNext is then false.
        nextElement = currentNode.b

        @Suppress("UNCHECKED_CAST") return currentElement as E
    }
}
