/*
 * Base node linked to an optional parent; subclasses define nextFor, and findNext returns null
 * unless overridden.
 */
package app.billing.model

public abstract class MaskNode(@JvmField public val parent: MaskNode?) {
    public open fun findNext(): PurchaseParams? {
        return null
    }
    public open fun getParent(): MaskNode {
        // Throws NullPointerException on a root node.
        return parent!!
    }
    public abstract fun nextFor(c: Char): PurchaseParams?
    public abstract override fun toString(): String
}
