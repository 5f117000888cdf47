/*
 * Invoking it runs mainRepository.loadDefaultData on the given view model and does nothing else.
 */
package app.viewmodel

class LoadDefaultDataJob(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        viewModel.mainRepository.loadDefaultData()
    }
}
