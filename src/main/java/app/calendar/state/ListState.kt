package app.calendar.state

/**
 * Content of a single-item screen, delivered as [PagerState.DataSingle].
 */
interface ListState
