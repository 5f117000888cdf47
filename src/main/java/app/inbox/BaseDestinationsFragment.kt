/*
 * Base screen for a searchable destination list: it inflates the layout, binds its views by hand,
 * and sends search text to the view model 700 ms after typing stops, skipping repeated values.
 * Subclasses supply the adapter and the initViews, initObservers and initData hooks. These hooks
 * are called from the parameters block of the view model delegate, not from a lifecycle method, so
 * when they run depends on the first read of viewModel. BaseListFragment reaches the view model,
 * adapter and content view through the final overrides.
 */
package app.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.calendar.views.BaseListFragment
import callbacks.DelegatingAdapter
import com.karta.R
import app.databinding.VariantLayoutBinding
import io.galrerio.rentals.refactor.ui.view.LoadView
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.media2.textChangesFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.BaseViewModel
import uicallbacks.BaseListStateView
import app.viewmodel.DestinationViewModel

abstract class BaseDestinationsFragment : BaseListFragment() {
  lateinit var binding: VariantLayoutBinding
  /**
   * Reading this from onViewCreated or from any override below can be what first triggers the
   * three init hooks.
   */
  private val viewModel: DestinationViewModel by
  viewModel {
    initViews()
    initObservers()
    initData()
    parametersOf(false, false, null)
  }

  /**
   * Searches with the text the view model holds, not the field's current content, which the
   * debounce may not have delivered yet.
   */
  final fun refreshDestinations() {
    viewModel.search(viewModel.text)
  }

  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Both transitions use the same large motion duration, growing on enter and shrinking on
    // return.
    enterTransition = com.google.android.material.transition.MaterialElevationScale(true).apply {
      duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }
    returnTransition = com.google.android.material.transition.MaterialElevationScale(false).apply {
      duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }
  }

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.fragment_destinations, container, false)
    // Tracks the view looked up last, for the error message when it is missing
    var missingId = R.id.clear_text
    // Each lookup runs only after the one before it succeeded, so missingId names the first view
    // that is missing.
    val clearText = ViewBindings.findChildViewById<ImageButton>(view, R.id.clear_text)
    if (clearText != null) {
      missingId = R.id.close
      val close = ViewBindings.findChildViewById<TextView>(view, R.id.close)
      if (close != null) {
        missingId = R.id.destination_list
        val destinationList = ViewBindings.findChildViewById<LoadView>(view, R.id.destination_list)
        if (destinationList != null) {
          missingId = R.id.input_search
          val inputSearch = ViewBindings.findChildViewById<EditText>(view, R.id.input_search)
          if (inputSearch != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
              // This cast requires fragment_destinations to have a LinearLayout root, and any
              // other root throws ClassCastException.
              val root = view as LinearLayout
              binding = VariantLayoutBinding(root, clearText, close, destinationList, inputSearch, toolbar)
              return root
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // INVISIBLE hides the button but keeps its space in the layout.
    binding.imageButton.visibility = View.INVISIBLE

    val context = requireContext()
    val editText = binding.editText
    // Focus and keyboard wait 300 ms after view creation. If the input method service lookup
    // returns null, the keyboard is simply not shown.
    editText.postDelayed({
      editText.requestFocus()
      context.getSystemService(InputMethodManager::class.java)
        ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }, 300)

    (binding.toolbarView as Toolbar).setNavigationOnClickListener { requireActivity().onBackPressed() }

    (binding.editText as EditText).textChangesFlow()
      .debounce(700L)
      .distinctUntilChanged()
      .onEach { viewModel.search(it) }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    binding.imageButton.setOnClickListener {
      (binding.editText as EditText).text?.clear()
    }
    binding.textView.setOnClickListener {
      refreshDestinations()
    }
  }

  abstract fun initViews()

  abstract fun initObservers()

  abstract fun initData()

  final override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

  final fun onEmptyState() {}

  abstract fun createAdapter(): DelegatingAdapter

  /**
   * The view model is the only data source BaseListFragment sees.
   */
  final override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

  final fun getViewModel(): BaseViewModel = viewModel

  /**
   * The cast throws if binding.loadView is not a LoadView.
   */
  final override fun getContentView(): BaseListStateView = binding.loadView as LoadView

  /**
   * Builds a new adapter on every call. getAdapter goes through the lazy field instead, so the
   * list keeps one instance.
   */
  final fun getAdapterInstance(): DelegatingAdapter = createAdapter()

  /** The list hooks of BaseListFragment and ContentListener: the adapter is built once, a retry re-runs the search. */
  private val destinationsAdapter by lazy { getAdapterInstance() }

  final override fun getAdapter(): DelegatingAdapter = destinationsAdapter

  final override fun getBaseViewModel(): BaseViewModel = getViewModel()

  final override fun onErrorRetry() = refreshDestinations()

  companion object {
    const val DEFAULT_FLAG = 0
  }
}
