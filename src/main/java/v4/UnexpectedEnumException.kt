package v4

/** Thrown where a `when` meets an enum value that the code does not expect. */
class UnexpectedEnumException : IllegalStateException("Unexpected enum value")
