/*
 * Collects the listing URL for the become-air flow. Typing goes through a text watcher, and two
 * observers react to the view model's isInvalidUrl and pageState. The view model is shared across
 * the graph, so setup resets it on every view creation.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import com.karta.databinding.FragmentHostMethodUrlBinding as RegisterFormBinding
import app.host.landing.HostMethodViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.ui.delegates.ClickDispatcher5 as ClickDelegate
import com.karta.R
import logging.AppLogger as EventLogger

class MethodUrlFragment : BaseFragment() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    private val hostMethodViewModel: HostMethodViewModel by koinNavGraphViewModel(R.id.host_become_air_graph)

    fun getHostViewModel(): HostMethodViewModel = hostMethodViewModel

    override fun getDataSources() = arrayOf<BaseViewModel>(getHostViewModel())

    /**
     * Public and lateinit, so it is valid only after onCreateView has run.
     */
    lateinit var binding: RegisterFormBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RegisterFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.text = getString(R.string.host_become_airbnb_url)

        binding.hostUrl
            .addTextChangedListener(MethodUrlTextWatcher(this))

        binding.next
            .setOnClickListener(
                ClickDelegate(
                    this,
                    21
                )
            )

        binding.close
            .setOnClickListener(ClickActionListener(
                this,
                DEFAULT_MODE
            ))

        // The skip-clear button uses the same listener type and mode as close.
        binding.skipClear
            .setOnClickListener(ClickActionListener(
                this,
                DEFAULT_MODE
            ))

        getHostViewModel().also {
            EventLogger.log("methodAirbnb")
            // Each view creation logs the visit, marks inProgress and resets the URL to empty,
            // because the graph-scoped view model may still hold values from an earlier visit.
            it.inProgress.value = true
            it.onUrlChanged("")
        }

        getHostViewModel()
            .isInvalidUrl
            .observe(viewLifecycleOwner, Observer(MethodUrlErrorHandler(this)))
        getHostViewModel()
            .pageState
            .observe(viewLifecycleOwner, Observer(MethodUrlNextButtonObserver(this)))
    }
}
