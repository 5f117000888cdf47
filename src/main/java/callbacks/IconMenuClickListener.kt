/*
 * Forwards a click to the adapter's current listener, with the bound position.
 */
package callbacks

import android.view.View

class IconMenuClickListener(
    val adapter: IconMenuAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onItemClick(position)
    }
}
