/*
 * Inflates the review row without attaching it to the parent. It wraps the root ConstraintLayout
 * and its review view in a binding, and if the review view is absent it throws
 * NullPointerException naming the missing ID's resource name.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ReviewBinding2
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.ReviewViewNew2023

val reviewViewBinder: Function2<LayoutInflater, ViewGroup, ReviewBinding2> =
    { layoutInflater, root ->
        val view = layoutInflater.inflate(R.layout.adapter_reviews_new_2023, root, false)
        val layout = view as ConstraintLayout
        val reviewView = ViewBindings.findChildViewById<ReviewViewNew2023>(view, R.id.adapter_review_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.adapter_review_view)
            )
        ReviewBinding2(layout, reviewView)
    }
