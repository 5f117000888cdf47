/*
 * Inflates a ProfileSettingItemBinding from the given inflater and parent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ProfileSettingItemBinding

/**
 * Базовый инфлейтер вью по ViewBinding
 */
internal object SimpleBindingInflater : Function2<LayoutInflater, ViewGroup, ProfileSettingItemBinding> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ProfileSettingItemBinding {
    // Only the inflater and parent are passed; this inflate overload decides whether the view is
    // attached.
    return ProfileSettingItemBinding.inflate(layoutInflater, root)
  }
}
