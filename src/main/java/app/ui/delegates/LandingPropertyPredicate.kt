/*
 * Matches only LandingPropertyData items; payloads and adapter position play no part.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.landing.LandingPropertyData

object LandingPropertyPredicate : (Any?, List<Any>, Int) -> Boolean by (
  { item, _: List<Any>, _ -> item is LandingPropertyData }
)
