package io.galrerio.rentals.refactor.ui.view

/** Layout of a user info view, chosen by the code in its viewType attribute: II hides the description. */
enum class InfoType(val code: Int) { I(0), II(1) }
