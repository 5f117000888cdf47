/*
 * Lets the host pick property types from a RecyclerView list. Rows come from a DelegatingAdapter
 * built once per fragment instance from a binding factory, an item matcher, a click initializer
 * and an inflater. Each time the view is created, the fragment wires three buttons, attaches the
 * adapter, starts a load in the view model's scope and observes the item list and the all-selected
 * state. An EmptyFilterEvent from the view model refreshes the adapter. onDestroyView detaches the
 * adapter, because it outlives the view.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.databinding.HostPropertyTypeBinding
import app.host.fragment.FragmentClickListener as HostPropertyTypeClickListener
import app.host.fragment.HostPropertyTypeFragmentArgs
import app.host.fragment.NextEnabledLambda
import app.host.fragment.PropertyTypeLambda
import app.host.landing.PropertyTypeLoadDataCoroutine
import app.host.landing.PropertyTypeSelectViewModel
import app.ui.delegates.bindingAdapterDelegate as FastDelegateBinder
import app.ui.delegates.ClickDispatcher5 as ClickDispatcher
import app.ui.delegates.FilterItemTypeMatcher
import app.ui.delegates.LandingPropertyTypeBindingFactory
import app.ui.delegates.LayoutInflaterFromParent
import app.ui.delegates.FastDelegateBinder as PropertyTypeDelegateInitializer
import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HostPropertyTypeFragment : BaseFragment() {

    lateinit var binding: HostPropertyTypeBinding

    val args by navArgs<HostPropertyTypeFragmentArgs>()

    val propertyViewModel: PropertyTypeSelectViewModel by viewModel()

    /**
     * Being lazy, the adapter lives as long as the fragment rather than its view, so the same
     * instance is reattached when the view is recreated.
     */
    val adapterLazy = lazy {
        DelegatingAdapter(
            FastDelegateBinder(
                LandingPropertyTypeBindingFactory,
                FilterItemTypeMatcher,
                PropertyTypeDelegateInitializer(PropertyTypeClickedReference(this)),
                LayoutInflaterFromParent
            )
        )
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        with(data){
            when(this){
                is PropertyTypeSelectViewModel.FilterEvent.EmptyFilterEvent -> {
                    // Triggered only by EmptyFilterEvent and handled by the adapter itself.
                    adapterLazy.value.refresh()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return HostPropertyTypeBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeFrame.setOnClickListener(ClickDispatcher(this, 29))
        binding.skipClear.setOnClickListener(HostPropertyTypeClickListener(this, 0))
        binding.applySelectedDate.setOnClickListener(ClickActionListener(this, 7))

        with(binding.list) {
            // The fragment is named with this@, because inside with(binding.list) this refers to
            // the RecyclerView.
            layoutManager = LinearLayoutManager(this@HostPropertyTypeFragment.context)
            adapter = adapterLazy.value
        }

        // Launched in viewModelScope, so the load keeps running across view recreation and stops
        // only when the view model is cleared. It starts again on every onViewCreated.
        propertyViewModel.viewModelScope.launch(block = PropertyTypeLoadDataCoroutine(propertyViewModel, 2))

        // Both observers are bound to viewLifecycleOwner, so they end with the view and are added
        // again with the next one.
        propertyViewModel.items.observe(viewLifecycleOwner, PropertyTypeLambda(this))
        propertyViewModel.allSelectedState.observe(
            viewLifecycleOwner,
            NextEnabledLambda(this)
        )
    }

    override fun onDestroyView() {
        // Clearing the adapter before super stops the long-lived adapter from holding on to the
        // destroyed RecyclerView.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(propertyViewModel)

    companion object {
        const val HOST_MODE = 0
    }
}
