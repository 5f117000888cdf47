package viewmodel

import app.calendar.state.BaseViewModel

/**
 * The result screen's own event source, next to the shared search results.
 */
class SearchExtrasViewModel : BaseViewModel()
