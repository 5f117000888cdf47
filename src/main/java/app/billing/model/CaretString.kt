/*
 * Pairs a string with a caret index and a gravity, with value equality over all three fields.
 */
package app.billing.model

public class CaretString(
    public val string: String,
    public val caretPosition: Int,
    public val caretGravity: CaretGravity
) {
    public fun trim(): CaretString {
        // Shifts the caret left by the number of leading whitespace characters and clamps it to
        // the trimmed length; e.g. "  ab " with caret 3 gives "ab" with caret 1, and caret 0 gives
        // 0.
        return string.trim().let { CaretString(it, (caretPosition - (string.length - string.trimStart().length)).coerceIn(0, it.length), caretGravity) }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaretString) return false
        if (string != other.string) return false
        if (caretPosition != other.caretPosition) return false
        // Forward and Backward do not override equals, so two gravities match only when they are
        // the same instance.
        if (caretGravity != other.caretGravity) return false

        return true
    }
    override fun hashCode(): Int {
        var result = string.hashCode()
        result = 31 * result + caretPosition
        result = 31 * result + caretGravity.hashCode()
        return result
    }
    override fun toString(): String {
        return "CaretString(string=$string," + " caretPosition=$caretPosition," + " caretGravity=$caretGravity)"
    }

    public sealed class CaretGravity {
        public class Forward(public val enabled: Boolean) : CaretGravity()

        public class Backward(public val enabled: Boolean) : CaretGravity()
    }
}
