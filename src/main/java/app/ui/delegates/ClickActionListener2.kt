package app.ui.delegates

import android.view.View

// kind selects which click handler this listener stands for; kinds 3 and up require a non-null action
class ClickActionListener2(val action: (() -> Unit)?, val kind: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      // Kinds 0 to 2 skip a null action without error.
      0 -> action?.invoke()
      1 -> action?.invoke()
      2 -> action?.invoke()
      // A null action throws NullPointerException at click time, not at construction.
      3 -> action!!.invoke()
      4 -> action!!.invoke()
      5 -> action!!.invoke()
      6 -> action!!.invoke()
      7 -> action!!.invoke()
      else -> action!!.invoke()
    }
  }
}
