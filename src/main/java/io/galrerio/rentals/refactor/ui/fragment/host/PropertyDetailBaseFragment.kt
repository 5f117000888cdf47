/*
 * Abstract fragment that binds a list, two counters and a next button to two view models.
 * Subclasses supply detailKey and propertyViewModel, and the container view model is built from
 * that model's current listing. onCreateView inflates the binding, then onViewCreated sets up the
 * toolbar, counters and list, attaches observers to the detailKey back stack entry, and subscribes
 * to both view models and an update flag through LiveDataLambdaObserver.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.views.BaseFragment
import callbacks.DelegatingAdapter
import com.github.razir.progressbutton.bindProgressButton
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.karta.R
import app.databinding.CounterListBaseBinding
import app.ui.ListSpacingDecoration
import app.ui.delegates.AllotmentBedroomsPredicate2
import app.ui.delegates.AllotmentListener
import app.ui.delegates.HostActionsBinder
import app.ui.delegates.HostAddBadRoomPredicate
import app.ui.delegates.HostBedroomsAddInflater
import app.ui.delegates.HostBedroomsInflater
import app.ui.delegates.ListenerClickDelegate
import app.ui.delegates.ParentInflaterE
import app.ui.delegates.TripInflater
import kotlin.jvm.internal.FunctionAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.properties.PropertiesSleepingViewModel
import app.calendar.state.BaseViewModel
import app.viewmodel.HostLandingViewModel
import io.galrerio.rentals.refactor.api.repository.language
import io.galrerio.rentals.refactor.ui.fragment.host.BedroomSelectionObserver as PropertyDetailStateObserver
import io.galrerio.rentals.refactor.ui.fragment.host.InitView4Observer as PropertyDetailLifecycleObserver

abstract class PropertyDetailBaseFragment : BaseFragment(), AllotmentListener {

    lateinit var binding: CounterListBaseBinding

    abstract val detailKey: Int

    abstract val propertyViewModel: HostLandingViewModel

    /**
     * Koin creates this on the first read of containerViewModel; the parameter lambda reads the
     * listing with !!, so a read before the listing is set throws NullPointerException.
     */
    private val container = viewModel<PropertiesSleepingViewModel>(
        parameters = { parametersOf(propertyViewModel.listingLiveData.value!!) }
    )

    /**
     * Final, so every subclass reports exactly these two view models.
     */
    final override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(containerViewModel, propertyViewModel)

    val containerViewModel
        get() = container.value

    /** The edit button of a bedroom row; the creation step opens its beds. */
    open fun onEditBedroom(bedroom: io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem) {}

    /**
     * Built once, on the first read of adapter.value. AllotmentBedroomsPredicate2 and
     * HostAddBadRoomPredicate decide which of the two delegates binds each item, and only the
     * first delegate gets this fragment and the user's Android locale.
     */
    internal val adapter = lazy<DelegatingAdapter> {
        DelegatingAdapter(
            // Allotment
            adapterDelegateViewBinding(
                HostBedroomsInflater,
                AllotmentBedroomsPredicate2,
                TripInflater,
                HostActionsBinder(this, containerViewModel, containerViewModel.userUtilService.language.localeAndroid)
            ),

            // Room
            adapterDelegateViewBinding(
                HostBedroomsAddInflater,
                HostAddBadRoomPredicate,
                ParentInflaterE,
                ListenerClickDelegate(containerViewModel)
            )
        )
    }

    /**
     * Final, so every subclass shares this layout. attachToRoot is false because the fragment's
     * container adds the root itself, and binding stays unset until this runs.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_host_property_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.appBar.toolBar)
        // The cast above throws ClassCastException unless the host is an AppCompatActivity.
        setHasOptionsMenu(true)

        // With a null navController, the toolbar gets neither up navigation nor the back icon.
        navController?.let { navController ->
            // Only the graph's start destination is treated as top level
            val localAppBarConfiguration = AppBarConfiguration(
                navController.graph,
                fallbackOnNavigateUpListener = SecondaryFalseSupplier
            )

            binding.appBar.toolBar.setupWithNavController(navController, localAppBarConfiguration)
            // Set after setup so that it replaces the icon the setup applies for the current
            // destination.
            binding.appBar.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        binding.next.setOnClickListener(ClickActionListener(this, 1))

        // This read creates the container view model if nothing has done so earlier, so the
        // listing must be loaded by now.
        binding.leftCounter.listener = containerViewModel
        binding.rightCounter.listener = containerViewModel

        // getDimension gives pixels as a float, and toInt truncates, so 16.5 becomes 16.
        binding.recyclerView.let {
            it.adapter = adapter.value
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(ListSpacingDecoration(requireContext().resources.getDimension(R.dimen.activity_vertical_margin).toInt()))
        }

        // getBackStackEntry throws IllegalArgumentException if detailKey is not on the back stack;
        // the ?.let only skips a null navController. The second observer receives the same state
        // observer instance.
        navController?.getBackStackEntry(detailKey)?.let { entry ->
            PropertyDetailStateObserver(entry, this).let { observer ->
                entry.lifecycle.addObserver(observer)

                viewLifecycleOwner.lifecycle.addObserver(PropertyDetailLifecycleObserver(entry, observer))
            }
        }

        // Any value set under update, true or false, triggers a bedroom refresh; LiveData also
        // delivers an already stored value when observation starts.
        navController?.previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>("update")
                .observe(viewLifecycleOwner,
                    LiveDataLambdaObserver(UpdateFlagObserver(this)))
        }

        bindProgressButton(binding.next)

        // Bound to viewLifecycleOwner, these subscriptions end when the view is destroyed and are
        // made again on the next onViewCreated.
        propertyViewModel.stateLiveData.observe(viewLifecycleOwner, LiveDataLambdaObserver(NextButtonStateFunction(this)))
        propertyViewModel.secondaryStateLiveData.observe(viewLifecycleOwner, LiveDataLambdaObserver(StateBindingFunction(this)))

        containerViewModel.listingData.observe(viewLifecycleOwner, LiveDataLambdaObserver(AllotmentCountUpdater(this)))
        containerViewModel.bedrooms.observe(viewLifecycleOwner, LiveDataLambdaObserver(BadRoomItemsUpdater(this)))
    }

    /**
     * Adapts a plain (T) -> Unit function to a LiveData Observer.
     */
    class LiveDataLambdaObserver<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            callback(value)
        }

        override fun getFunctionDelegate(): Function<*> = callback

        /**
         * Wrappers are equal when their callbacks are equal, so LiveData sees the same callback
         * observed twice as one observer; for callbacks without their own equals, this means the
         * same instance.
         */
        override fun equals(other: Any?): Boolean =
                other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate

        /**
         * Hashes by callback, which keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            return callback.hashCode()
        }
    }
}
