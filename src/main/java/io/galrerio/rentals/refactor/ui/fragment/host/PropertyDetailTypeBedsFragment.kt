/*
 * Edits how many beds of each type one bedroom of an allotment has. The view model is built from
 * the allotment and bedroom item passed as navigation arguments, then loads the beds into
 * bedsLive, which BedsListUpdater pushes to the list. When Save is chosen, the beds with a
 * positive count are written into the matching bedroom of the view model's allotment, and the
 * action state is set to NoErrorState. onPrepareLoad flags the previous screen with "update" and
 * pops this one.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.galrerio.rentals.refactor.data.host.AllotmentBedItem
import app.databinding.RecyclerToolbarBinding2 as FragmentHostPropertyDetailBedsBinding
import app.calendar.views.BaseFragment
import app.calendar.state.BaseViewModel
import app.calendar.state.ErrorActionState
import app.properties.PropertiesSleepingTypeBedViewModel
import app.ui.delegates.HostBedsBindingFactory as BedBindingInflater
import app.ui.delegates.BedItemInitializer
import app.ui.delegates.AllotmentBedMatcher as BedItemMatcher
import app.ui.delegates.ParentLayoutInflater as BedLayoutInflaterProvider
import app.ui.ChildDividerDecoration
import app.media2.resolveAttrData
import callbacks.DelegatingAdapter
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PropertyDetailTypeBedsFragment : BaseFragment() {

    companion object {
        const val initialValue: Int = 0
    }

    private lateinit var binding: FragmentHostPropertyDetailBedsBinding

    /**
     * Must carry allotment and allotmentBedroomsItem, since the view model is built from both.
     */
    private val navArgs: PropertyDetailTypeBedsFragmentArgs by navArgs()

    /**
     * The parameters go in the order allotment, then bedroom item. The save handler changes this
     * allotment in place.
     */
    internal val viewModel: PropertiesSleepingTypeBedViewModel by viewModel {
        parametersOf(
            navArgs.allotment,
            navArgs.allotmentBedroomsItem
        )
    }

    /**
     * Created lazily on first use in onViewCreated. The locale is read once when it is created.
     */
    internal val adapter by lazy {
        DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                BedBindingInflater,
                BedItemMatcher,
                BedItemInitializer(
                    BedCountListener(this),
                    viewModel.userUtilService.getLanguage().localeAndroid
                ),
                BedLayoutInflaterProvider
            )
        )
    }

    /**
     * Each title is wrapped in a SpannableString whose color span covers the whole text. For
     * example, a four-letter title gets a span from 0 to 4 in colorPrimary.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        val color = requireContext().resolveAttrData(R.attr.colorPrimary)
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            SpannableString(menu.getItem(i).title.toString()).apply {
                setSpan(ForegroundColorSpan(color), 0, length, 0)
                menuItem.title = this
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = DataBindingUtil.inflate<FragmentHostPropertyDetailBedsBinding>(
            inflater,
            R.layout.fragment_host_property_detail_beds,
            container,
            false,
            null
        )
        binding = inflate
        return binding.root
    }

    /**
     * The bedroom is matched by id inside the view model's allotment. If none matches, nothing is
     * assigned, but the action state is still set. The call always falls through to super, so the
     * result returned is super's result, even for Save.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            val bedroom = viewModel.allotment.bedrooms.firstOrNull {
                it.id == viewModel.allotmentBedroomsItem.id
            }
            // Only beds with a positive count are stored on the bedroom
            val beds = ArrayList<AllotmentBedItem>()
            // map is used only for its side effect. If bedsLive holds null, beds stays empty, and
            // the bedroom ends up with no beddings. For counts 0, 2 and 1, two beds are kept.
            viewModel.bedsLive.value?.map { bed ->
                if (bed.count > 0) {
                    beds.add(bed)
                }
            }
            // Replaces the bedroom's whole beddings list rather than merging into it.
            bedroom?.beddings = beds
            viewModel.actionState.value = ErrorActionState.NoErrorState
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)
        // Without this call, the save menu and its item callbacks are never created.
        setHasOptionsMenu(true)
        // When there is no NavController, the toolbar is left without navigation setup and without
        // the close icon.
        navController?.let { navController ->
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            binding.toolbar.toolBar.setupWithNavController(navController, appBarConfiguration)
            // Set after setupWithNavController, so the close icon replaces the navigation icon
            // that the setup applied.
            binding.toolbar.toolBar.setNavigationIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_close
                )
            )
        }
        // The title is changed only when the bedroom name has an entry for the current locale.
        // Otherwise the toolbar keeps its existing title.
        if (navArgs.allotmentBedroomsItem.name.containsKey(viewModel.userUtilService.getLanguage().localeAndroid)) {
            val name =
                navArgs.allotmentBedroomsItem.name[viewModel.userUtilService.getLanguage().localeAndroid]
            binding.toolbar.setTitle(name!!)
        }

        val adapter = adapter
        val recyclerView = binding.itemList
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            ChildDividerDecoration(
                ContextCompat.getDrawable(
                    recyclerView.context,
                    R.drawable.divider_secondary
                ), arrayOf(R.id.bed_constraint)
            )
        )
        // Runs in the view model's scope, independent of the view's lifetime.
        viewModel.viewModelScope.launch { viewModel.loadBeds() }

        // Bound to the view lifecycle, so bed updates stop when the view is destroyed.
        viewModel.bedsLive.observe(viewLifecycleOwner, BedsListUpdater(this))
    }

    /**
     * Only this view model is handed to BaseFragment as a data source.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    // Tells the previous screen to refresh, then closes this one
    override fun onPrepareLoad() {
        // The flag is written before popping, while the previous entry is still the screen being
        // returned to, so that screen can read "update" from its SavedStateHandle.
        navController?.previousBackStackEntry?.savedStateHandle?.set("update", true)
        navController?.popBackStack()
    }
}
