package input

/**
 * A message field of a screen: its callback hears the text each time the user changes it.
 */
object MessageInput {
    fun interface TextCallback {
        fun text(message: String)
    }
}
