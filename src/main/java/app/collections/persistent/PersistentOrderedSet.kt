/*
 * Builds an insertion-ordered set on a hash map d_2 that maps each element to a link pair: a_2.a
 * holds the previous element and a_2.b the next, and o8.a_2.s marks either end. firstElement and
 * lastElement hold the two ends of the chain. PersistentSetIterator starts at firstElement and
 * follows the b links. Adding and removing return a new set built on the updated map, or this set
 * itself when nothing changes.
 */
package app.collections.persistent

import ji.i_2
import m0.c2_2
import o0.e_2
import q0.d_2
import app.collections.persistent.a_2

/** Persistent set that keeps its elements in insertion order. */
internal class PersistentOrderedSet<E>(
    val firstElement: Any?,
    val lastElement: Any?,
    val root: d_2<E, a_2>,
) : i_2<E>(), e_2<E> {

    /** Returns the number of elements in this persistent set. */
    override fun b(): Int = root.b

    /** Returns true if this persistent set contains [o]. */
    override fun contains(o: E): Boolean {
        // Membership is a map lookup only; the links play no part.
        return root.containsKey(o)
    }

    /** Returns an iterator over the elements of this persistent set. */
    override fun iterator(): Iterator<E> = PersistentSetIterator(root, firstElement)

    override fun q(element: c2_2.c_2): PersistentOrderedSet<E> {
        // Adding an element that is already present keeps its current position, so the order
        // reflects the first insertion.
        if (root.containsKey(element as E)) return this
        // The first element becomes both the first and the last element, with default links.
        if (isEmpty()) return PersistentOrderedSet(
            element, element,
            root.a(element as E, a_2())
        )

        // Appending takes two map writes. The old last element keeps its previous link but gets
        // element as its next, and element is stored as (old last, end). For example, adding C to
        // A,B rewrites B as (A, C) and stores C as (B, end).
        val lastElement = lastElement
        val newRoot = root
            .a(lastElement as E, (root.get(lastElement)!!).run { a_2(a, element) })
            .a(element as E, a_2(lastElement, o8.a_2.s))
        return PersistentOrderedSet(firstElement, element, newRoot)
    }

    override fun remove(element: E): PersistentOrderedSet<E> {
        var newRoot = root
        // An absent element returns this set, and nothing is rebuilt.
        val links = (newRoot.get(element) ?: return this)

        // Remove the element's entry from the backing hash map
        val hash = element?.hashCode() ?: 0
        // The entry is removed from the root node using the element's hash, which is 0 for null.
        // If the node comes back identical, the map is kept. A null node switches to the d_2.c
        // root that EMPTY also uses. Otherwise the size drops by one.
        val node = newRoot.a
        val newNode = node.v(hash, 0, element)
        if (node !== newNode) {
            newRoot = if (newNode == null) {
                d_2.c as d_2<E, a_2>
            } else {
                d_2(newNode, newRoot.b - 1)
            }
        }

        val sentinel = o8.a_2.s
        val previous = links.a
        val next = links.b
        // The neighbours are spliced together. Removing B from A,B,C rewrites A's next to C and
        // C's previous to A. Both lookups hit because the neighbours differ from the removed
        // element.
        if (previous !== sentinel) {
            val previousLinks = newRoot.get(previous)!!
            newRoot = newRoot.a(previous as E, a_2(previousLinks.a, next))
        }

        if (next !== sentinel) {
            val nextLinks = newRoot.get(next)!!
            newRoot = newRoot.a(next as E, a_2(previous, nextLinks.b))
        }

        // A removed first element hands that role to its next, and a removed last element hands it
        // to its previous. Removing the only element leaves both ends as the sentinel.
        val firstElement = if (previous === sentinel) next else firstElement
        val lastElement = if (next === sentinel) previous else lastElement
        return PersistentOrderedSet(firstElement, lastElement, newRoot)
    }

    /**
     * Both ends start at the sentinel, so the first add goes through the empty branch.
     */
    companion object {
        val EMPTY = PersistentOrderedSet<Any?>(
            o8.a_2.s, o8.a_2.s,
            d_2.c as d_2<Any?, a_2>
        )
    }
}
