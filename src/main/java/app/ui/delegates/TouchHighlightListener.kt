/*
 * Touch listener that tints a text view and an image with the value resolved for
 * R.attr.colorPrimary on press. On release or cancel it restores colorBody on the text and
 * colorGreyDark on the icon.
 */
package app.ui.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.media2.resolveAttrData
import com.karta.R

/**
 * Тач лисенер, подсвечивает иконку и текст цветом colorPrimary при нажатии
 *
 * @param textView виджет для которого нужно изменить цвет
 */
internal class TouchHighlightListener(
  val textView: TextView,
  val container: AdapterDelegateViewHolder<*>,
  val image: ImageView
) : View.OnTouchListener {
  override fun onTouch(view: View?, event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_DOWN) {
      textView.setTextColor(container.context.resolveAttrData(R.attr.colorPrimary))
      image.setColorFilter(container.context.resolveAttrData(R.attr.colorPrimary))
    }

    // Move events change nothing, so the highlight stays while the finger slides, until up or
    // cancel.
    if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
     textView.setTextColor(ContextCompat.getColor(container.context, R.color.colorBody))
      image.setColorFilter(ContextCompat.getColor(container.context, R.color.colorGreyDark))
    }

    // Returning false leaves the event unconsumed, so the view's own click and pressed-state
    // handling still run.
    return false
  }
}
