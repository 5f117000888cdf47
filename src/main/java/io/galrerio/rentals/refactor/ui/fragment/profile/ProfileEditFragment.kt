/*
 * Lets the user edit their profile in a fragment whose view model belongs to the profile edit
 * graph's back stack entry. onCreateView looks up each required child view by id and builds the
 * binding. onViewCreated then sets up the toolbar, attaches watchers and click listeners to the
 * fields, and subscribes through the nav controller to values keyed "phone country", "phone
 * number", "country" and "email". It also observes the view model's edit data. The save item
 * appears only while the edits differ from the stored data; choosing it hides the keyboard and
 * calls saveProfile, and an UploadFilesData action pops the back stack.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import io.galrerio.rentals.refactor.ui.fragment.host.PredicateWrapper
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.calendar.views.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import androidx.appcompat.content.res.AppCompatResources
import app.databinding.ProfileEditBinding
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.media2.observeAndUnsubscribe
import app.media2.resolveAttrData
import io.galrerio.rentals.refactor.data.files.UploadFilesData
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import app.host.fragment.FragmentClickListener2
import androidx.navigation.ui.AppBarConfiguration
import app.profile.AccountFieldHandler
import app.profile.AlwaysFalseSupplierAlt
import app.profile.BirthdayDateSetListener
import app.profile.CountryPickedHandler
import app.profile.PhoneCountryChangeListener
import app.profile.PhoneNumberChangeListener
import app.profile.ProfileEditDataObserver
import app.profile.ProfileEditDialogClickListener
import app.profile.ProfileEditFieldWatcher
import app.profile.ProfileEditNavClickListener
import app.profile.ProfileEditOtherFieldWatcher
import androidx.navigation.ui.NavigationUI
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.viewmodel.ProfileEditViewModel
import androidx.viewbinding.ViewBindings

class ProfileEditFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileEditBinding
    val helper: BirthdayDateSetListener by lazy { BirthdayDateSetListener(this) }

    // The view model is scoped to the profile edit navigation graph
    val viewModel: ProfileEditViewModel by lazy {
        // Resolved on first access, so the graph must already be on the back stack by then, or
        // getBackStackEntry throws IllegalArgumentException; every fragment using that entry as
        // owner gets the same instance.
        val owner = findNavController().getBackStackEntry(R.id.profile_edit_graph)
        getViewModel<ProfileEditViewModel>(
            owner = { owner }
        )
    }

    /** The view model under the name the field watchers and dialogs read. */
    val editViewModel: ProfileEditViewModel get() = viewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Compares by equals, so the save item shows only while the edits differ from the stored
        // editable data; with no edits the menu stays empty and the loop below runs zero times.
        if (viewModel.userUtils.getEditableUserData() != viewModel.editData.value) {
            inflater.inflate(R.menu.menu_save, menu)
        }
        val context = requireContext()
        // The theme's colorPrimary attribute data, converted to Int so it can serve as the span
        // color.
        val color = context.resolveAttrData(R.attr.colorPrimary).toInt()
        // Tints only the items present at this point, which is at most the save item inflated
        // above.
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            val itemTitle =
                SpannableString(menu.getItem(index).title.toString())
            // The span runs from 0 to the title's length, so the whole title takes the color.
            itemTitle.setSpan(
                ForegroundColorSpan(color),
                0,
                itemTitle.length,
                NO_FLAGS
            )
            item.title = itemTitle
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false; the container supplies only layout params, and the fragment
        // manager attaches the view.
        val view = inflater.inflate(R.layout.fragment_profile_edit, container, false)
        // Each lookup throws NullPointerException on a missing id, so the layout must contain
        // every one of these views, not only those passed to the binding.
        val app_bar: AppBarLayout = view.getViewById(R.id.app_bar)
        val commissions_header: TextView = view.getViewById(R.id.commissions_header)
        val commissions_message: TextView = view.getViewById(R.id.commissions_message)
        // The layout's root must be a CoordinatorLayout or this cast throws; the local shadows the
        // container parameter.
        val container: CoordinatorLayout = view as CoordinatorLayout
        val profile_birthday: TextInputEditText = view.getViewById(R.id.profile_birthday)
        val profile_birthday_layout: TextInputLayout =
            view.getViewById(R.id.profile_birthday_layout)
        val profile_country: TextInputEditText = view.getViewById(R.id.profile_country)
        val profile_country_edit: Button = view.getViewById(R.id.profile_country_edit)
        val profile_country_layout: TextInputLayout =
            view.getViewById(R.id.profile_country_layout)
        val profile_email: TextInputEditText = view.getViewById(R.id.profile_email)
        val profile_email_edit: Button = view.getViewById(R.id.profile_email_edit)
        val profile_email_layout: TextInputLayout = view.getViewById(R.id.profile_email_layout)
        val profile_first_name: TextInputEditText = view.getViewById(R.id.profile_first_name)
        val profile_first_name_layout: TextInputLayout =
            view.getViewById(R.id.profile_first_name_layout)
        val profile_gender: TextInputEditText = view.getViewById(R.id.profile_gender)
        val profile_gender_layout: TextInputLayout = view.getViewById(R.id.profile_gender_layout)
        val profile_info1: ImageView = view.getViewById(R.id.profile_info1)
        val profile_info1_text: TextView = view.getViewById(R.id.profile_info1_text)
        val profile_info2: ImageView = view.getViewById(R.id.profile_info2)
        val profile_info2_message: TextView = view.getViewById(R.id.profile_info2_message)
        val profile_info3: ImageView = view.getViewById(R.id.profile_info3)
        val profile_info3_message: TextView = view.getViewById(R.id.profile_info3_message)
        val profile_last_name: TextInputEditText = view.getViewById(R.id.profile_last_name)
        val profile_last_name_layout: TextInputLayout =
            view.getViewById(R.id.profile_last_name_layout)
        val profile_phone: TextInputEditText = view.getViewById(R.id.profile_phone)
        val profile_phone_edit: Button = view.getViewById(R.id.profile_phone_edit)
        val profile_phone_layout: TextInputLayout = view.getViewById(R.id.profile_phone_layout)
        val profile_photo: ImageView = view.getViewById(R.id.profile_photo)
        val profile_photo_edit: Button = view.getViewById(R.id.profile_photo_edit)
        val scroll: NestedScrollView = view.getViewById(R.id.scroll)
        val textView6: TextView = view.getViewById(R.id.textView6)
        val toolbar: Toolbar = view.getViewById(R.id.toolbar)

        // Arguments are positional, so their order must match ProfileEditBinding's constructor;
        // container becomes binding.root.
        binding = ProfileEditBinding(
            container,
            profile_birthday,
            profile_country,
            profile_country_edit,
            profile_email,
            profile_email_edit,
            profile_first_name,
            profile_gender,
            profile_last_name,
            profile_phone,
            profile_phone_edit,
            profile_photo,
            profile_photo_edit,
            toolbar
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item is handled here; every item, saved or not, still reaches the
        // superclass below.
        if (item.itemId == R.id.action_save) {
            requireActivity().run {
                // The focused view's window token, possibly null, tells the input method which
                // window's keyboard to hide before saving.
                val current = currentFocus
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    current?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            viewModel.saveProfile()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).run {
            // Inside this run block, setHasOptionsMenu and navController resolve to the fragment,
            // not the activity.
            setSupportActionBar(binding.toolbar)
            setHasOptionsMenu(true)
            val navController = navController
            // Without a nav controller the toolbar keeps its defaults and the title is not set.
            if (navController != null) {
                // Only the graph's start destination counts as top level, so the toolbar shows an
                // up arrow on this screen; the fallback listener is consulted when navigating up
                // fails.
                val config = AppBarConfiguration.Builder(
                    hashSetOf(navController.graph.findStartDestination().id)).setFallbackOnNavigateUpListener(
                    PredicateWrapper(AlwaysFalseSupplierAlt, 13)
                ).build()
                NavigationUI.setupWithNavController(binding.toolbar, navController, config)
                // Set after setupWithNavController, which installs its own up icon when it
                // attaches to the toolbar.
                val icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_back)
                binding.toolbar.navigationIcon = icon
                requireActivity().title = getString(R.string.profile_edit_title)
            }

            // Phone and country share ProfileEditNavClickListener, while photo and birthday share
            // ProfileEditDialogClickListener, told apart by the index 0 or 1.
            binding.run {
                profileFirstName.addTextChangedListener(ProfileEditFieldWatcher(this@ProfileEditFragment))
                profileLastName.addTextChangedListener(ProfileEditOtherFieldWatcher(this@ProfileEditFragment))
                profileCountry.setOnClickListener(ProfileEditNavClickListener(this@ProfileEditFragment, 0))
                profilePhotoEdit.setOnClickListener(ProfileEditDialogClickListener(this@ProfileEditFragment, 0))
                profileGender.setOnClickListener(FragmentClickListener(this@ProfileEditFragment, 17))
                profileEmail.setOnClickListener(
                    FragmentClickListener2(
                        this@ProfileEditFragment,
                        11
                    )
                )
                profilePhone.setOnClickListener(ProfileEditNavClickListener(this@ProfileEditFragment, 1))
                profileBirthday.setOnClickListener(ProfileEditDialogClickListener(this@ProfileEditFragment, 1))
            }

            // Each subscription is tied to viewLifecycleOwner and ends with the view; the key
            // strings must match those the other destinations use.
            this@ProfileEditFragment.navController?.observeAndUnsubscribe<String>("phone country",
                viewLifecycleOwner,
                PhoneNumberChangeListener(this@ProfileEditFragment)
            )
            this@ProfileEditFragment.navController?.observeAndUnsubscribe<String>("phone number",
                viewLifecycleOwner,
                PhoneCountryChangeListener(this@ProfileEditFragment)
            )
            this@ProfileEditFragment.navController?.observeAndUnsubscribe<io.galrerio.rentals.refactor.data.profile.CountryItem>("country",
                viewLifecycleOwner,
                CountryPickedHandler(this@ProfileEditFragment)
            )
            this@ProfileEditFragment.navController?.observeAndUnsubscribe<String>("email",
                viewLifecycleOwner,
                AccountFieldHandler(this@ProfileEditFragment)
            )

            // Bound to the view lifecycle so a recreated view does not add a second active
            // observer.
            viewModel.editData.observe(this@ProfileEditFragment.viewLifecycleOwner, ProfileEditDataObserver(this@ProfileEditFragment))
        }
    }


    /**
     * Calling this forces creation of the lazy view model.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onPrepareLoad() {
        // Shows the profile edit success text through the base class.
        this.showDoneMessage(getString(R.string.profile_edit_action_success))
    }

    override fun handleAction(data: ActionEvent) {
        // The base class handles the event first; an UploadFilesData then leaves the screen, and
        // with no nav controller nothing is popped.
        super.handleAction(data)
        if (data is UploadFilesData) {
            navController?.popBackStack()
        }
    }

    companion object {

        /**
         * Span flags value 0, passed to setSpan for each tinted menu title.
         */
        private const val NO_FLAGS = 0

    }
}

/** Looks up a required child view and reports a missing one by its resource name. */
@Suppress("UNCHECKED_CAST")
private fun <T : View> View.getViewById(id: Int): T =
    ViewBindings.findChildViewById(this, id) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
