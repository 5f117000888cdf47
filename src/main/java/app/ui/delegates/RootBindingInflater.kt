/*
 * Creates an ApartmentInboxBinding through the generated inflate(inflater, parent), which uses
 * root only for layout params and does not attach.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentInboxBinding

object RootBindingInflater : (LayoutInflater, ViewGroup) -> ApartmentInboxBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ApartmentInboxBinding = ApartmentInboxBinding.inflate(layoutInflater, root)
}
