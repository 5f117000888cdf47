/*
 * Pairs a tag string with a map from string keys to boolean preferences, and that map may be
 * empty.
 */
package io.galrerio.rentals.refactor.api.request

data class ProfileSettingsNotificationsBody(val event_category_tag: String, val preference: Map<String, Boolean>)
