/*
 * Shows the request-accepted screen with a close button and a next button, each wired with the
 * fragment and a number. It has no view model: the binding is kept only to reach the two buttons,
 * and getDataSources returns an empty array.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.databinding.HostRequestAcceptedBinding
import app.host.fragment.FragmentClickListener2 as HostRequestCompleteClickListener
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener

class HostRequestCompleteFragment : BaseFragment() {

    lateinit var binding: HostRequestAcceptedBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return HostRequestAcceptedBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeFrame.setOnClickListener(FragmentClickListener(this, 4))
        binding.next.setOnClickListener(HostRequestCompleteClickListener(this, 0))
    }


    companion object {
        const val REQUEST_MODE = 0
    }

    /**
     * The array is empty because no view model feeds this screen, so the base class has no sources
     * to observe.
     */
    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf()
}
