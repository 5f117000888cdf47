package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TripHostItemBinding

/**
 * Inflates TripHostItemBinding with root as parent, using the two-argument form.
 */
val LayoutInflaterBinding: Function2<LayoutInflater, ViewGroup, TripHostItemBinding> = { layoutInflater, root -> TripHostItemBinding.inflate(layoutInflater, root) }
