package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text shown cut to its first lines (android:maxLines, else 3) with an ellipsis until
 * [expand]ed; [isTruncated] tells whether the whole text needs more lines than that.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val collapsedLines = if (maxLines in 1 until Int.MAX_VALUE) maxLines else 3

    var isExpanded = false
        private set

    val isTruncated: Boolean
        get() = layout?.let { it.lineCount > collapsedLines || it.getEllipsisCount(it.lineCount - 1) > 0 } ?: false

    init {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = collapsedLines
    }

    fun expand() {
        isExpanded = true
        maxLines = Int.MAX_VALUE
    }

    fun collapse() {
        isExpanded = false
        maxLines = collapsedLines
    }
}
