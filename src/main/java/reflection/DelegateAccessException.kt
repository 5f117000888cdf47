/*
 * Exception for failing to read a property's delegate. The second constructor wraps the access
 * error with a fixed hint.
 */
package reflection

class DelegateAccessException : Exception {
    constructor(msg: String, kind: Int) : super(msg)

    constructor(e: IllegalAccessException) :
        super("Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", e)
}
