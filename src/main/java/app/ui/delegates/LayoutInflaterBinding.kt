package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TripHostBinding

/**
 * Inflates TripHostBinding with root as parent, using the two-argument form.
 */
val LayoutInflaterBinding: Function2<LayoutInflater, ViewGroup, TripHostBinding> = { layoutInflater, root -> TripHostBinding.inflate(layoutInflater, root) }
