package app.calendar.state

/**
 * A one-off event that a view model sends to its screen through
 * [BaseViewModel.actions], wrapped in [ErrorActionState.ErrorDataState].
 */
interface ActionEvent
