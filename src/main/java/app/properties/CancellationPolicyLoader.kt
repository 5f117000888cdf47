/*
 * Requests the cancellation policies for the listing's current cp_preset, passing an empty string
 * when no listing data is set, and publishes the result to policies on success.
 */
package app.properties

class CancellationPolicyLoader(private val viewModel: PropertiesCancellationPolicyViewModel) {
    suspend fun load() {
        val result =
            viewModel.repository.cancellationPolicy(viewModel.listingData.value?.listing?.cp_preset.orEmpty())
        viewModel.postActionResultSilently(result, onSuccess = { data ->
            viewModel.policies.value = data
        })
    }
}
