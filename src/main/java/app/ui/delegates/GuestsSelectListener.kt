package app.ui.delegates

/**
 * Receives the age picked for a child: its number and the age text. The picker's rows report it
 * as selected; the guests view takes it as a changed age.
 */
interface GuestsSelectListener {
    fun onChildAgeSelected(number: Int, age: String) = onChildAgeChanged(number, age)

    fun onChildAgeChanged(number: Int, age: String)
}
