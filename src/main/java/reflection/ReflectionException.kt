/*
 * Exception for reflection failures, built from a cause, a message, or both.
 */
package reflection

class ReflectionException : Exception {
    constructor(e: IllegalAccessException) : super(e)
    constructor(s: String) : super(s)
    constructor(msg: String, e: Exception) : super(msg, e)
}
