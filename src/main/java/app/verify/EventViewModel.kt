package app.verify

import app.calendar.state.BaseViewModel

/**
 * A data source of the profile screen: the one-off events (actions) and state it posts are shown
 * by the screen like those of its other view models.
 */
class EventViewModel : BaseViewModel()
