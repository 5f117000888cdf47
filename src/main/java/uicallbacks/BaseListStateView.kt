/*
 * Switches a list screen between list, loading, error and empty modes from a PagerState. A
 * subclass supplies the RecyclerView, ProgressBar and ErrorView, and a ContentListener supplies
 * the adapter. Error and empty states fill the ErrorView's binding and route its button and link
 * clicks back through `listener` as retry or empty actions. Every mode first clears the adapter,
 * so only DataList leaves items on screen.
 */
package uicallbacks

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.ui.delegates.ClickActionListener2
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.ui.view.ErrorView
import logging.AppLogger as DebugLog
import app.ui.TextViewUtils
import app.calendar.state.PagerState

abstract class BaseListStateView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read lazily by the dispatchers when a click happens, so it may be set or replaced after an
     * error view is shown. While it is null, adapter updates and click actions do nothing.
     */
    var listener: ContentListener? = null

    /**
     * Subclasses provide these views; they must be ready before setViewState is first called.
     */
    abstract val recyclerView: RecyclerView
    abstract val progressBar: ProgressBar
    abstract val errorView: ErrorView

    fun setViewState(state: PagerState) {
        when (state) {
            is PagerState.Initial, is PagerState.DataSingle -> {
                showList()
            }
            is PagerState.DataList -> {
                // showList empties the adapter, so the new items must be set after it. Swapping
                // these two steps would leave the list empty.
                showList()
                val items = state.items
                DebugLog.log("Load ${items.size} items")
                val info = listener?.getAdapter()
                info?.setItems(items)
            }
            is PagerState.ErrorState -> {
                // Clicks in an error state call listener.onErrorRetry, while clicks in an empty
                // state call listener.onEmptyAction.
                showError(state.errorData, ErrorRetryDispatcher(this))
            }
            is PagerState.EmptyState -> {
                showError(state.emptyData, EmptyActionDispatcher(this))
            }
            is PagerState.Loading -> {
                // Loading leaves recyclerView's visibility unchanged and only swaps the error view
                // for the progress bar.
                listener?.getAdapter()?.setItems(emptyList())
                errorView.setVisibility(GONE)
                progressBar.setVisibility(VISIBLE)
            }
        }
    }

    /**
     * Shows errorData in errorView, wires its button and links to `dispatch`, clears the adapter
     * and hides the progress bar. A ErrorEmptyViewData of any other subtype still gets the click
     * wiring and the cleanup, but no text changes.
     */
    fun showError(errorData: ErrorEmptyViewData, dispatch: Function0<Unit>) {
        val errorView = this.errorView
        errorView.setVisibility(VISIBLE)
        val dispatchListener: ErrorActionWrapper = ErrorActionWrapper(dispatch)
        val binding = errorView.binding

        // Empty data may have an optional subtitle, button label, image and image width. Each is
        // hidden or left unchanged when null, so a missing title keeps the subtitle GONE.
        if (errorData is ErrorEmptyViewData.EmptyViewData) {
            binding.subtitle.setVisibility(GONE)
            val title = errorData.title
            if (title != null) {
                val val2 = binding.subtitle
                val2.setVisibility(VISIBLE)
                val2.setText(val2.getContext().getString(title))
            }
            val titleText = binding.titleText
            var text2 = titleText.getContext().getString(errorData.description)
            // Descriptions with links are shown as HTML with clickable URLs
            if (text2.contains("<a href", false)) {
                text2 = titleText.getContext().getString(errorData.description)
                TextViewUtils.setHtmlText(titleText, text2)
                // A tapped link goes to errorView.urlAction if one is set, otherwise to the same
                // dispatch action as the button.
                TextViewUtils.setClickableUrls(titleText, ErrorViewUrlHandler(errorView, dispatchListener))
            } else {
                text2 = titleText.getContext().getString(errorData.description)
                titleText.setText(text2)
            }
            titleText.setVisibility(VISIBLE)
            val actionButton = binding.actionButton
            actionButton.setVisibility(GONE)
            val retryBtnTitle = errorData.retryBtnTitle
            if (retryBtnTitle != null) {
                actionButton.setVisibility(VISIBLE)
                actionButton.setText(actionButton.getContext().getString(retryBtnTitle))
            }
            val imageSrc = errorData.imageSrc
            val icon = binding.iconView
            if (imageSrc != null) {
                icon.setImageResource(imageSrc)
            }
            // The width is used directly as a pixel width. Height -2 is WRAP_CONTENT, so for
            // example a width of 120 gives a 120 px wide icon whose height follows the drawable,
            // scaled to fit inside.
            val sizeWidth = errorData.sizeWidth
            if (sizeWidth != null) {
                val imageWidthRes = sizeWidth.toFloat()
                val params = icon.layoutParams
                params.width = imageWidthRes.toInt()
                params.height = -2
                icon.setLayoutParams(params)
                icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            }
        } else if (errorData is ErrorEmptyViewData.ErrorViewData || errorData is ErrorEmptyViewData.ErrorStringViewData) {
            val subT = binding.subtitle
            val titleRes = if (errorData is ErrorEmptyViewData.ErrorViewData) subT.getContext().getString(errorData.title) else (errorData as ErrorEmptyViewData.ErrorStringViewData).title
            subT.setText(titleRes)
            subT.setVisibility(VISIBLE)
            val titleText = binding.titleText
            titleText.setVisibility(GONE)
            val actionButton = binding.actionButton
            actionButton.setVisibility(VISIBLE)
        }
        val retryBtn = binding.actionButton
        // The click listener is attached in every branch, even when the button is hidden.
        retryBtn.setOnClickListener(ClickActionListener2(dispatchListener, 0x8))
        val info = listener?.getAdapter()
        // recyclerView is not hidden here, so the emptied list stays visible behind the error
        // view.
        info?.setItems(emptyList())
        progressBar.setVisibility(GONE)
    }

    /**
     * Wraps the dispatch lambda so the button and the URL handler share one callable.
     */
    class ErrorActionWrapper(private val action: () -> Unit) : () -> Unit {
        override fun invoke() {
            action()
        }
    }

    /**
     * Resets to an empty, visible list. Callers that have data must set items afterwards.
     */
    fun showList() {
        listener?.getAdapter()?.setItems(emptyList())
        recyclerView.setVisibility(VISIBLE)
        errorView.setVisibility(GONE)
        progressBar.setVisibility(GONE)
    }
}
