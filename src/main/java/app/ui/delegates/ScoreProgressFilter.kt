/*
 * Delegate match rule selecting PropertyScoreProgressData items only; list contents and position
 * play no part.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.properties.PropertyScoreProgressData

object ScoreProgressFilter :
    Function3<Any?, List<Any>, Int, Boolean> {
    override fun invoke(item: Any?, list: List<Any>, position: Int): Boolean =
        (item is PropertyScoreProgressData)
}
