/*
 * Builds a request body of five essentials flags by copying each Boolean from an Essential item in
 * its companion parser; no values are computed or changed on the way.
 */
package io.galrerio.rentals.refactor.api.request.trips

import io.galrerio.rentals.refactor.data.trip.Essential

data class EssentialsRequestBody(
    val bed_linens: Boolean,
    val one_pillow: Boolean,
    val one_towel: Boolean,
    val soap: Boolean,
    val toilet_paper: Boolean
){
    companion object{

        /**
         * Maps the camelCase properties of Essential one to one onto the snake_case constructor
         * parameters.
         */
        fun parser(essentials: Essential): EssentialsRequestBody {
            return EssentialsRequestBody(
                    bed_linens = essentials.bedLinens,
                    one_pillow = essentials.onePillow,
                    one_towel = essentials.oneTowel,
                    soap = essentials.soap,
                    toilet_paper = essentials.toiletPaper
            )
        }
    }
}
