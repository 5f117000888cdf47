package io.galrerio.rentals.refactor.ui.fragment.properties

/**
 * The add row of the properties list (PropertyItemClickBinder): a new listing starts with the choice of
 * how to add it, the first step of the host's create-listing graph (CreateListingFunction).
 */
typealias PropertiesClickAction = CreateListingFunction
