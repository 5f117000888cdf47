/*
 * Shows the import-in-progress screen and leaves it when the user goes on or when the import timer
 * ends. onViewCreated wires system back and both buttons, then starts the import timer on the view
 * model shared across the become-air graph. In handleAction, MethodImportTimerEnd leads to the
 * welcome step, while back pops the stack instead.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.renvetro.ClickDispatcher
import app.databinding.MultiLayoutBinding
import app.host.landing.HostMethodViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel
import navigation.navigateTo
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.UpdateMethodAction
import kotlinx.coroutines.launch
import app.host.landing.timerStart
import navigation.getNavController

class MethodSyncFragment : BaseFragment() {

    companion object {
        /**
         * Mode passed to the close button's FragmentClickListener.
         */
        const val DEFAULT_MODE = 0
        /** The import screen's starting mode under the name ClickDispatcher5 (kind 19) reads. */
        const val INITIAL_STATE = DEFAULT_MODE
    }

    private val hostViewModel: HostMethodViewModel by koinNavGraphViewModel(R.id.host_become_air_graph)

    /**
     * Registers hostViewModel with BaseFragment as this screen's only data source.
     */
    override fun getDataSources() = arrayOf<BaseViewModel>(hostViewModel)

    fun navigateToWelcome() {
        getNavController()?.let { navigateTo(R.id.to_welcome, it) }
    }

    /** Back (system back and the dispatchers' back) leaves the import screen. */
    fun navigateBack() {
        getNavController()?.popBackStack()
    }

    fun back() = navigateBack()

    /** Goes on to the welcome step without waiting for the import timer. */
    fun sync() = navigateToWelcome()

    /** ClickDispatcher5's kind 19 goes on from the import screen under this name. */
    fun proceed() = sync()

    override fun handleAction(data: ActionEvent) {
        // The base handling runs first, and action types other than MethodImportTimerEnd pass
        // through the when untouched.
        super.handleAction(data)
        when (data) {
            is UpdateMethodAction.MethodImportTimerEnd -> {
                navigateToWelcome()
            }
        }
    }

    /**
     * Set in onCreateView, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MultiLayoutBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MultiLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not stacked again when the view is re-created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, MethodSyncBackCallback(this))
        binding.next
            .setOnClickListener(ClickDispatcher(
                this,
                29
            ))
        binding.close
            .setOnClickListener(FragmentClickListener(
                this,
                DEFAULT_MODE
            ))

        hostViewModel.also {
            // Runs on every view creation, including a return through the back stack, so the
            // import timer restarts each time. The launched timerStart belongs to viewModelScope
            // and outlives this view.
            it.startTimerImport()
            it.viewModelScope.launch { it.timerStart() }
        }
    }
}
