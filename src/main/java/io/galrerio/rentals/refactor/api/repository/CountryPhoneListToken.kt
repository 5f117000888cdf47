/*
 * Gson type token that lets a JSON array parse as List<CountryPhoneItem>.
 */
package io.galrerio.rentals.refactor.api.repository

import com.google.gson.reflect.TypeToken
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem

object CountryPhoneListToken : TypeToken<List<CountryPhoneItem>>()
