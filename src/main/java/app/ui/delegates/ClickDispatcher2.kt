/*
 * Click listener that runs an optional callback. Types 0 and 2 require the callback to be non-null
 * and throw otherwise; every other type skips a null callback.
 */
package app.ui.delegates

import android.view.View

internal class ClickDispatcher2(
  private val callback: (() -> Unit)?,
  private val type: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (type) {
      0 -> {
        callback!!.invoke()
      }
      1 -> {
        callback?.invoke()
      }
      2 -> {
        callback!!.invoke();
      }
      3 -> {
        callback?.invoke();
      }
      else -> {
        callback?.invoke();
      }
    }
  }
}
