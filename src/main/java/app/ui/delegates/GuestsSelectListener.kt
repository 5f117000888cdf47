package app.ui.delegates

/** Receives the age picked for a child: its number and the age text. */
interface GuestsSelectListener {
    fun onChildAgeSelected(number: Int, age: String)
}
