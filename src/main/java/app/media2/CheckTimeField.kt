package app.media2

/**
 * Which of a listing's check-in and check-out hours a time picker edits (the booking settings
 * screens and their rows).
 */
enum class CheckTimeField {
    FIELD_CHECK_IN_FROM,
    FIELD_CHECK_IN_TO,
    FIELD_CHECK_OUT_FROM,
    FIELD_CHECK_OUT_TO,
}
