/*
 * Inflates the search results paging row and builds its binding by hand. A back icon, seven digit
 * text views and a forward icon are looked up in that order. Each lookup runs only if all earlier
 * ones found their view, and id is set before each one, so the first missing view is the one named
 * in the exception. All nine views go into the binding, with the root cast to ConstraintLayout.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.SearchPagingItemBinding
import com.karta.R

object SearchPagingBinder : (LayoutInflater, ViewGroup) -> SearchPagingItemBinding {
  override fun invoke(inflater: LayoutInflater, container: ViewGroup): SearchPagingItemBinding {
    // false leaves the view detached from the container, because the list attaches it itself.
    inflater.inflate(R.layout.adapter_search_result_paging, container, false).run {
      // Holds the id looked up last, reported if that view is missing.
      var id = R.id.ic_back
      val back = ViewBindings.findChildViewById<ImageView>(this, R.id.ic_back)
      if (back != null) {
        id = R.id.ic_digit_1
        // The digits follow in order from one to seven. Adding or removing one means changing both
        // this chain and the binding's constructor arguments.
        val digit1 = ViewBindings.findChildViewById<TextView>(this, R.id.ic_digit_1)
        if (digit1 != null) {
          id = R.id.ic_digit_2
          val digit2 = ViewBindings.findChildViewById<TextView>(this, R.id.ic_digit_2)
          if (digit2 != null) {
            id = R.id.ic_digit_3
            val digit3 = ViewBindings.findChildViewById<TextView>(this, R.id.ic_digit_3)
            if (digit3 != null) {
              id = R.id.ic_digit_4
              val digit4 = ViewBindings.findChildViewById<TextView>(this, R.id.ic_digit_4)
              if (digit4 != null) {
                id = R.id.ic_digit_5
                val digit5 = ViewBindings.findChildViewById<TextView>(this, R.id.ic_digit_5)
                if (digit5 != null) {
                  id = R.id.ic_digit_6
                  val digit6 = ViewBindings.findChildViewById<TextView>(this, R.id.ic_digit_6)
                  if (digit6 != null) {
                    id = R.id.ic_digit_7
                    val digit7 = ViewBindings.findChildViewById<TextView>(this, R.id.ic_digit_7)
                    if (digit7 != null) {
                      id = R.id.ic_forward
                      val forward = ViewBindings.findChildViewById<ImageView>(this, R.id.ic_forward)
                      if (forward != null) {
                        // The root is cast only after every lookup succeeds, so a missing view is
                        // reported before a wrong root type.
                        return SearchPagingItemBinding(
                          this as ConstraintLayout,
                          back,
                          digit1,
                          digit2,
                          digit3,
                          digit4,
                          digit5,
                          digit6,
                          digit7,
                          forward,
                        )
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // For example, if ic_digit_4 is absent, the chain stops after setting id to R.id.ic_digit_4,
      // and that resource name goes into the message.
      throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
  }
}
