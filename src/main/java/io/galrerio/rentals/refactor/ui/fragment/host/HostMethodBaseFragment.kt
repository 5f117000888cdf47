/*
 * Base for the host method screen, which inflates one fixed layout, builds its binding by hand,
 * wires clicks to overridable hooks and observes two view model streams. onCreateView must run
 * first, since it assigns the lateinit binding that onViewCreated and the observer helpers read.
 * Subclasses supply the view model by overriding getMethodViewModel or viewModelBinding. They may
 * also override setupViews and setupObservers, which run after the base wiring. The image and
 * button clicks route through pairs of open methods whose defaults navigate up and save the host
 * method.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.core.view.isVisible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.karta.R
import app.databinding.MapBinding
import app.host.landing.HostMethodViewModel
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment

abstract class HostMethodBaseFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: MapBinding

    /**
     * The screen's view model: MethodFragment gives it as getMethodViewModel(), PropertyMethodFragment
     * as viewModelBinding; each subclass overrides one of the two.
     */
    open fun getMethodViewModel(): HostMethodViewModel = viewModelBinding

    /**
     * Defaults to getMethodViewModel, whose default returns this property, so with neither
     * overridden the two call each other until the stack overflows.
     */
    open val viewModelBinding: HostMethodViewModel get() = getMethodViewModel()

    /**
     * Private alias used by all base wiring, so the base class does not depend on which of the two
     * accessors a subclass overrides.
     */
    private val viewModel: HostMethodViewModel get() = viewModelBinding

    /**
     * Final, so subclasses cannot add sources; it reports only the resolved view model.
     */
    final override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    open fun setupViews() {}

    open fun setupObservers() {}

    /** The close button: MethodFragment overrides onDismiss, PropertyMethodFragment navigateToMethod. */
    open fun onDismiss() {
        findNavController().navigateUp()
    }

    /**
     * The image click calls this, and its default forwards to onDismiss, so overriding either
     * method changes what that click does.
     */
    open fun navigateToMethod() = onDismiss()

    /** The next button: MethodFragment overrides onNextClick, PropertyMethodFragment onInProgressChanged. */
    open fun onNextClick() = onInProgressChanged()

    /**
     * Default save action, reached from the button click only when onNextClick is left as is.
     */
    open fun onInProgressChanged() {
        viewModel.saveHostMethod()
    }

    /**
     * Final, so every subclass gets this layout. Each required child is looked up in turn, and
     * missingId is moved ahead before each lookup so that an absent view is named exactly in the
     * exception. For example, a missing header leaves missingId at R.id.header.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_host_method, container, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.apply_selected_date
        val applySelectedDate = ViewBindings.findChildViewById<Button>(view, R.id.apply_selected_date)
        if (applySelectedDate != null) {
            missingId = R.id.bottomLayout
            val bottomLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottomLayout)
            if (bottomLayout != null) {
                missingId = R.id.close
                val close = ViewBindings.findChildViewById<ImageView>(view, R.id.close)
                if (close != null) {
                    missingId = R.id.header
                    val header = ViewBindings.findChildViewById<TextView>(view, R.id.header)
                    if (header != null) {
                        missingId = R.id.is_not_anywhere
                        val isNotAnywhere = ViewBindings.findChildViewById<TextView>(view, R.id.is_not_anywhere)
                        if (isNotAnywhere != null) {
                            missingId = R.id.is_on_airbnb
                            val isOnAirbnb = ViewBindings.findChildViewById<TextView>(view, R.id.is_on_airbnb)
                            if (isOnAirbnb != null) {
                                missingId = R.id.progress
                                val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                                if (progress != null) {
                                    missingId = R.id.shadowBottom
                                    val shadowBottom = ViewBindings.findChildViewById<View>(view, R.id.shadowBottom)
                                    if (shadowBottom != null) {
                                        missingId = R.id.skip_clear
                                        val skipClear = ViewBindings.findChildViewById<TextView>(view, R.id.skip_clear)
                                        if (skipClear != null) {
                                            // Assigned only once all nine children are found.
                                            // onViewCreated and the observers read it, so it must
                                            // be set before they run.
                                            binding = MapBinding(
                                                view as ConstraintLayout,
                                                applySelectedDate,
                                                bottomLayout,
                                                close,
                                                header,
                                                isNotAnywhere,
                                                isOnAirbnb,
                                                progress,
                                                shadowBottom,
                                                skipClear
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden on every view creation, before subclass setupViews runs and could show it again.
        binding.skipClear.isVisible = false
        binding.image.setOnClickListener { navigateToMethod() }
        binding.button.setOnClickListener { onNextClick() }
        // Both frames feed one toggle, true for the second frame and false for the first, which
        // ToggleHighlightFunction turns into which frame gets the selected background.
        binding.secondFrame.setOnClickListener { viewModel.toggleHighlight(true) }
        binding.firstFrame.setOnClickListener { viewModel.toggleHighlight(false) }
        // Runs after the base listeners are set, so a subclass can replace them.
        setupViews()

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and start
        // again for a recreated view.
        viewModel.pageState.observe(viewLifecycleOwner, Observer(ApplySelectedDateObserver(this)))
        // The Function1 helper is wrapped into an Observer, and its Boolean decides which frame is
        // highlighted.
        viewModel.inProgress.observe(viewLifecycleOwner, Observer(ToggleHighlightFunction(this)))
        // Subclass observers register last, after the two base observers.
        setupObservers()
    }
}
