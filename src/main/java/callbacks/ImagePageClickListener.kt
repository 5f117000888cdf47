/*
 * Passes the tapped page position and a copy of the pager's items to its listener, unless there
 * are no items.
 */
package callbacks

import android.view.View

class ImagePageClickListener(
    val adapter: ImagePagerAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val list = ArrayList(adapter.items)
        if (list.isNotEmpty()) {
            adapter.listener?.onResult(position, list)
        }
    }
}
