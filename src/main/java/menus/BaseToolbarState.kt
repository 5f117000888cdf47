package menus

/**
 * What a screen's own toolbar shows; a screen that draws its toolbar itself returns null.
 */
open class BaseToolbarState
