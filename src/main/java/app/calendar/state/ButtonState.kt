package app.calendar.state

/**
 * State of an action button: LOADING shows a spinner in place of the text, DISABLED greys it
 * out, every other state shows the text and lets it be clicked.
 */
enum class ButtonState {
    IDLE,
    DEFAULT,
    ENABLED,
    DISABLED,
    LOADING,
    DONE,
    SUCCESS,
    ERROR
}
