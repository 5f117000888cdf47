/*
 * Shows a list of saved payment methods or payouts, with a header row before the items and a
 * footer row after them. Subclasses supply the title, adapter, pager view model and refresh
 * action. This base class sets up the toolbar, back handling, paging and a per-row popup menu. The
 * binding is assigned in onCreateView and is read by getContentView, onViewCreated and
 * showItemMenu, so these must not run before it. Menu clicks go to PaymentMenuClickListener, which
 * calls back into getPaymentViewModel and refreshData.
 */
package app.profile.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerViewModel
import app.calendar.views.BaseListFragment
import app.ui.PaginationScrollListener
import callbacks.DelegatingAdapter
import callbacks.TextMenuAdapter
import com.karta.R
import app.databinding.LoadViewBaseBinding as FragmentProfilePaymentBinding
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodFooterItem
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodHeaderItem
import uicallbacks.BaseListStateView
import navigation.getNavController

abstract class BasePaymentMethodsFragment : BaseListFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfilePaymentBinding

    /**
     * Lazy because requireContext only works once the fragment is attached. The entry order fixes
     * the click positions: 0 is set-default and 1 is delete, as PaymentMenuClickListener expects.
     */
    val popupMenu by lazy { TextMenuAdapter(
        requireContext(),
        arrayOf(getString(R.string.profile_payment_menu_set_default),
        getString(R.string.profile_payment_menu_delete))
    ) }

    abstract fun getTitleRes(): Int
    abstract override fun getAdapter(): DelegatingAdapter
    /**
     * One view model does every job: it is the only data source, the base view model, the source
     * for the scroll paging listener, and the target of the menu actions.
     */
    abstract fun getPaymentViewModel(): PagerViewModel
    abstract fun refreshData()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onLoadMore() {
        // nothing
    }

    fun onRefresh() {
        getPaymentViewModel().refresh(true)
    }

    fun getListAdapter(): DelegatingAdapter {
        return getAdapter()
    }

    override fun getContentView(): BaseListStateView = binding.loadView

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(getPaymentViewModel())

    override fun getBaseViewModel(): BaseViewModel = getPaymentViewModel()

    /**
     * Each call reuses one popup: it closes any open menu, re-anchors the popup, and then swaps in
     * a new listener bound to this row's data, so clicks act on the row shown most recently.
     */
    fun showItemMenu(data: AdapterEntity, anchor: ImageView?) {
        val popup = toolbarHelper
        popup.dismiss()
        popup.anchorView = anchor
        popup.setDropDownGravity(Gravity.END)
        // The 150 dp width is turned into pixels for the screen's density; at density 2.0 it
        // becomes 300 px.
        popup.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            150f,
            requireContext().resources.displayMetrics
        ).toInt()
        popup.setAdapter(popupMenu)
        popup.show()
        popupMenu.listener = PaymentMenuClickListener(this, data)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onListDataLoaded(data: List<AdapterEntity>) {
        listOf(PaymentMethodHeaderItem()) + data + listOf(PaymentMethodFooterItem())
        // Redraws every row instead of diffing, which is what the lint suppression above covers.
        getAdapter().notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_payment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        // With no nav controller, the toolbar gets no up navigation, icon or title.
        getNavController()?.let { navController ->
            val appBarConfiguration = AppBarConfiguration(
                navController.graph,
                fallbackOnNavigateUpListener = DefaultFalseSupplier
            )
            binding.toolbar.setupWithNavController(navController, appBarConfiguration)
            // Set after setupWithNavController so that this drawable replaces the up icon the
            // setup installs.
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            binding.title.text = getString(getTitleRes())
        }

        // Registered with the view lifecycle, so the callback is removed when the view is
        // destroyed.
        PaymentBackPressedCallback(this).run {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, this)
        }
        binding.loadView.binding.recyclerView.addOnScrollListener(PaginationScrollListener(getPaymentViewModel()))
    }
}
