/*
 * Inflates the profile setting row binding by passing the parent straight to the binding's inflate
 * method.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ProfileSettingItemBinding

val profileSettingItemBinder: Function2<LayoutInflater, ViewGroup, ProfileSettingItemBinding> =
    { layoutInflater, root -> ProfileSettingItemBinding.inflate(layoutInflater, root) }
