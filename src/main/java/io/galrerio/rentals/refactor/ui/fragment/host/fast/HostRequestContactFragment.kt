/*
 * Builds a host contact form. It inflates a layout and resolves every required child view into
 * ApartmentFormBinding, then wires click listeners, text watchers and LiveData observers to the
 * fields in onViewCreated. Two view models feed the form: hostViewModel holds the country and
 * button state and is the only data source the base fragment is given, while sharedViewModel holds
 * the phone country. Choices made in a bottom sheet dialog come back through the fragment result
 * listener set in onCreate, which routes a country to hostViewModel and a phone country to
 * sharedViewModel.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.karta.R
import databinding.ApartmentFormBinding
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener as ListingClickAction
import app.host.fragment.FragmentClickListener2 as CloseClickListener
import app.host.fragment.ContactCodeUpdater
import app.host.fragment.ContactCountryNameUpdater
import app.host.fragment.ContactMessageListener
import app.host.fragment.ContactNextButtonUpdater
import app.host.fragment.ContactPhoneCodeUpdater
import listeners.ContactSubmitObserver
import app.host.fragment.FragmentClickListener as CountryClickListener
import listeners.PhoneNumberWatcher
import listeners.PropertyCountWatcher
import listeners.PropertyNameWatcher

import app.calendar.state.BaseViewModel
import textwatcher.MaskedTextWatcher
import app.verify.VerifyPhoneViewModel
import app.viewmodel.HostContactUsViewModel
import androidx.viewbinding.ViewBindings
import app.calendar.state.ButtonState

class HostRequestContactFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView, and only after every required view is found; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ApartmentFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, so the fragment framework adds the returned view to
        // container itself.
        val view = inflater.inflate(R.layout.fragment_host_request, container, false)
        // Remembers the id being looked up so that a missing view can be reported
        var missingId = R.id.close
        // Each lookup is nested inside the previous one's success, so the first missing view ends
        // the chain. For example, if close and code exist but formLayout does not, missingId holds
        // R.id.formLayout when control falls through to the throw.
        val close = ViewBindings.findChildViewById(view, R.id.close) as ImageView?
        if (close != null) {
            // Updated before each lookup so the failure path can name the view that was being
            // searched for.
            missingId = R.id.code
            val code = ViewBindings.findChildViewById(view, R.id.code) as TextInputEditText?
            if (code != null) {
                missingId = R.id.formLayout
                val formLayout = ViewBindings.findChildViewById(view, R.id.formLayout) as ConstraintLayout?
                if (formLayout != null) {
                    missingId = R.id.header
                    val header = ViewBindings.findChildViewById(view, R.id.header) as TextView?
                    if (header != null) {
                        missingId = R.id.header2
                        val header2 = ViewBindings.findChildViewById(view, R.id.header2) as TextView?
                        if (header2 != null) {
                            missingId = R.id.image
                            val image = ViewBindings.findChildViewById(view, R.id.image) as ImageView?
                            if (image != null) {
                                missingId = R.id.next
                                val next = ViewBindings.findChildViewById(view, R.id.next) as Button?
                                if (next != null) {
                                    missingId = R.id.phone
                                    val phone = ViewBindings.findChildViewById(view, R.id.phone) as TextInputEditText?
                                    if (phone != null) {
                                        missingId = R.id.property_count
                                        val propertyCount =
                                            ViewBindings.findChildViewById(view, R.id.property_count) as TextInputEditText?
                                        if (propertyCount != null) {
                                            missingId = R.id.property_email
                                            val propertyEmail =
                                                ViewBindings.findChildViewById(view, R.id.property_email) as TextInputEditText?
                                            if (propertyEmail != null) {
                                                missingId = R.id.property_name
                                                val propertyName =
                                                    ViewBindings.findChildViewById(view, R.id.property_name) as TextInputEditText?
                                                if (propertyName != null) {
                                                    missingId = R.id.success_layout
                                                    val successLayout =
                                                        ViewBindings.findChildViewById(view, R.id.success_layout) as ConstraintLayout?
                                                    if (successLayout != null) {
                                                        missingId = R.id.toolbarMain
                                                        val toolbarMain =
                                                            ViewBindings.findChildViewById(view, R.id.toolbarMain) as ConstraintLayout?
                                                        if (toolbarMain != null) {
                                                            missingId = R.id.your_country
                                                            val yourCountry =
                                                                ViewBindings.findChildViewById(view, R.id.your_country) as TextInputEditText?
                                                            if (yourCountry != null) {
                                                                // Assumes the layout root is a FrameLayout; any
                                                                // other root type makes this cast throw
                                                                // ClassCastException.
                                                                val root = view as FrameLayout
                                                                // Arguments must follow the binding constructor's
                                                                // order: root first, then the children in the order
                                                                // they were looked up.
                                                                binding = ApartmentFormBinding(
                                                                    root, close, code, formLayout, header, header2,
                                                                    image, next, phone, propertyCount, propertyEmail,
                                                                    propertyName, successLayout, toolbarMain, yourCountry
                                                                )
                                                                return root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Runs after onCreateView, so binding is already set here; each listener and observer receives
     * this fragment so it can call back into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.yourCountry.setOnClickListener(CountryClickListener(this, 1))
        binding.code.setOnClickListener(ClickActionListener(this, 8))

        binding.propertyName.addTextChangedListener(PropertyNameWatcher(this))
        binding.phone.addTextChangedListener(PhoneNumberWatcher(this))
        binding.propertyCount.addTextChangedListener(PropertyCountWatcher(this))

        // The watcher is built for propertyEmail and then attached to that same field, with both
        // null arguments passed as given.
        MaskedTextWatcher(binding.propertyEmail, null, ContactMessageListener(this))
            .attach(null, binding.propertyEmail)

        binding.next.setOnClickListener(ListingClickAction(this, 5))
        binding.close.setOnClickListener(CloseClickListener(this, 1))

        // Registers the next button with the progress-button library against this fragment's
        // lifecycle, so progress can be drawn on the button later.
        bindProgressButton(binding.next)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and avoids
        // stacking duplicate observers when the view is recreated from the back stack.
        hostViewModel.countryCounter.observe(viewLifecycleOwner, ContactCodeUpdater(this))
        hostViewModel.selectedCountry.observe(viewLifecycleOwner, ContactCountryNameUpdater(this))
        // The phone code follows sharedViewModel, while the country name follows hostViewModel, so
        // the two selections stay independent.
        sharedViewModel.selectedCountry.observe(viewLifecycleOwner, ContactPhoneCodeUpdater(this))
        hostViewModel.buttonState.observe(viewLifecycleOwner, ContactNextButtonUpdater(this))
        hostViewModel.submitted
            .observe(viewLifecycleOwner, ContactSubmitObserver(this))
    }

    /**
     * Only hostViewModel is handed to the base fragment; sharedViewModel is not part of the
     * returned array.
     */
    override fun getDataSources() = arrayOf<BaseViewModel>(hostViewModel)

    /**
     * The JvmName renames the generated getter to hostViewModelValue. Without it, the getter would
     * have the same JVM signature as the explicit getHostViewModel below.
     */
    @get:JvmName("hostViewModelValue")
    val hostViewModel: HostContactUsViewModel by viewModel()
    /**
     * Koin passes 1 and false, in that order, as the parameters for this view model's definition.
     */
    val sharedViewModel: VerifyPhoneViewModel by viewModel { parametersOf(1, false) }

    /**
     * Exposes the view model under the getHostViewModel name on the JVM, since the property's own
     * getter was renamed.
     */
    fun getHostViewModel() = hostViewModel

    /**
     * The result listener is registered in onCreate so it exists before the dialog can deliver a
     * result, and it is tied to the fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Receives the country picked in the bottom sheet dialog
        setFragmentResultListener("tag_dialog_bottom") { _, bundle ->
            if (bundle.containsKey("country")) {
                // The typed getParcelable exists from API 33. Older versions use the untyped call
                // with a safe cast, so a value of another type gives null instead of throwing.
                val country = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("country", CountryItem::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("country") as? CountryItem
                }
                if (country != null) {
                    // Clears any earlier validation error on the country field once a valid
                    // country arrives.
                    binding.yourCountry.error = null
                    hostViewModel.selectCountry(country)
                }
            }
            // The two keys are checked independently, so a bundle carrying both a country and a
            // phone country updates both view models.
            if (bundle.containsKey("phone country")) {
                val country = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("phone country", CountryPhoneItem::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("phone country") as? CountryPhoneItem
                }
                if (country != null) {
                    sharedViewModel.setCountry(country)
                }
            }
            // Removes any result still stored under this key once the bundle has been handled.
            clearFragmentResult("tag_dialog_bottom")
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
