/*
 * Field-less class whose instances all compare equal, share hash code 0 and print one fixed
 * string.
 */
package app.billing.model

public class Notation {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notation) return false

        if (null as Any? != null) return false

        return true
    }
    override fun hashCode(): Int {
        return 0
    }
    override fun toString(): String {
        return "Notation(character=\u0000, characterSet=null, isOptional=false)"
    }
}
