/*
 * Looks up addresses for a query, showing an empty item list for a null or empty query and the
 * repository results otherwise.
 */
package app.properties

internal suspend fun PropertiesSuggestedLocationViewModel.AddressLookup(address: String?){
    if (address.isNullOrEmpty()){
        state.value = itemsState(listOf())
        return
    }
    applyStateResultSilently(repository.getAddress(address)){ addressList ->
        state.value = itemsState(addressList)
    }
}
