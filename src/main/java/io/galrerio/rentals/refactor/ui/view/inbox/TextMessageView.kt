/*
 * Shows one chat message bubble whose side and background depend on a MessageType read from XML
 * attributes. The constructor inflates the layout and looks up its required children by hand into
 * a DetailsScrollBinding. It then reads the type and rewires constraints so the text and time hug
 * the end edge for OUTGOING or the start edge for INCOMING. bindMessage reads the lateinit binding
 * and messageType, both set during construction, and fills in text, time and a status drawable.
 */
package io.galrerio.rentals.refactor.ui.view.inbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.karta.R
import app.databinding.DetailsScrollBinding
import io.galrerio.rentals.refactor.data.inbox.message.MessageItem
import io.galrerio.rentals.refactor.utils.formatDate
import androidx.viewbinding.ViewBindings

class TextMessageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private lateinit var messageType: MessageType
    private lateinit var binding: DetailsScrollBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so inflated is the layout
        // root itself, which bindViews casts to ConstraintLayout.
        val inflated = LayoutInflater.from(context).inflate(R.layout.view_text_message, this, false)
        addView(inflated)
        bindViews(inflated, context, attrs)
    }

    /**
     * A null message leaves every view unchanged. The status drawable is chosen from messageType
     * and shown at the start of the time text.
     */
    fun bindMessage(message: MessageItem?) {
        message?.let {
            binding.run {
                this.firstText.text  = it.text
                this.secondText.text = it.createdAt.formatDate("hh:mm a")
                this.secondText.setCompoundDrawablesWithIntrinsicBounds(it.getStatusDrawable(context, messageType), null, null, null)
            }
        }
    }

    /**
     * id is updated before each lookup, so when a child is missing the NullPointerException names
     * that resource. The checks are nested, so the first missing view ends the search and the
     * later ones are not looked up.
     */
    private fun bindViews(view: View, context: Context, attrs: AttributeSet?) {
        var id = R.id.barrier_end
        val endTmp = ViewBindings.findChildViewById(view, id) as Barrier?
        if(endTmp != null) {
            id = R.id.barrier_start
        val startTmp = ViewBindings.findChildViewById(view, id) as Barrier?
        if(startTmp != null) {
            id = R.id.message
        val firstTmp = ViewBindings.findChildViewById(view, id) as TextView?
        if(firstTmp != null) {
            id = R.id.message_bg
        val dividerTmp = ViewBindings.findChildViewById<View>(view, id)
        if(dividerTmp != null) {
            val scrollTmp = view as ConstraintLayout
            id = R.id.message_time
        val secondTmp = ViewBindings.findChildViewById(view, id) as TextView?
        if(secondTmp != null) {
            binding = DetailsScrollBinding(scrollTmp, endTmp, startTmp, firstTmp, dividerTmp, scrollTmp, secondTmp)
        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        // Attribute index 0 of the TextMessageView styleable holds the type as an ordinal, so 0 is
        // INCOMING and 1 is OUTGOING in enum order. When the attribute is absent getInt returns
        // -1, no ordinal matches, and first throws NoSuchElementException, so every use of this
        // view must set it. Reordering the enum changes which XML value maps to which side.
        context.obtainStyledAttributes(attrs, R.styleable.TextMessageView, 0, 0).run {
            val typeOrdinal = getInt(0, -1)
            messageType = MessageType.values().first { it.ordinal == typeOrdinal }
            when(messageType) {
                MessageType.OUTGOING -> {
                    binding.run {
                        divider.background = ContextCompat.getDrawable(context, R.drawable.bg_text_message_outgoing)
                        // The clone copies the current constraints. The texts are pinned to the
                        // parent's end and their start constraints are removed, so they align to
                        // the end edge, and applyTo writes the result back.
                        ConstraintSet().run {
                            clone(scrollContainer as ConstraintLayout)
                            connect(firstText.id, ConstraintLayout.LayoutParams.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.END)
                            connect(secondText.id, ConstraintLayout.LayoutParams.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.END)
                            clear(firstText.id, ConstraintLayout.LayoutParams.START)
                            clear(secondText.id, ConstraintLayout.LayoutParams.START)
                            applyTo(scrollContainer as ConstraintLayout)
                        }
                    }
                }
                MessageType.INCOMING ->  {
                    binding.run {
                        divider.background = ContextCompat.getDrawable(context, R.drawable.bg_text_message_incoming)
                        // This mirrors the outgoing case with the sides swapped, so the texts
                        // align to the parent's start.
                        ConstraintSet().run {
                            clone(scrollContainer as ConstraintLayout)
                            connect(firstText.id, ConstraintLayout.LayoutParams.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.START)
                            connect(secondText.id, ConstraintLayout.LayoutParams.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.START)
                            clear(firstText.id, ConstraintLayout.LayoutParams.END)
                            clear(secondText.id, ConstraintLayout.LayoutParams.END)
                            applyTo(scrollContainer as ConstraintLayout)
                        }
                    }
                }
            }
            // Returns the TypedArray once the type has been read and applied.
            recycle()
        }
    }

    enum class MessageType {
        INCOMING, OUTGOING
    }
}
