package util

import android.view.View
import androidx.viewbinding.ViewBindings

/** The descendant of this view with [id], or null: the lookup view bindings make. */
fun <T : View> View.findChildViewById(id: Int): T? = ViewBindings.findChildViewById(this, id)
