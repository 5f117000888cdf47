package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * One search of the payout country list: the countries whose name matches [query], the same
 * filtered list the screen starts with when the query is empty.
 */
class CountrySearchCoroutine(
    private val viewModel: ProfilePayoutCountryViewModel,
    private val query: String,
    private val onDone: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applyStateResultSilently(viewModel.profileRepository.getListCountry(query, true)) {
            viewModel.state.value = viewModel.itemsState(it)
        }
        onDone?.invoke()
    }
}
