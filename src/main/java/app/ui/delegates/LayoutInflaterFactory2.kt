/*
 * Inflates an AdapterGalleryBinding with the given inflater under root; the two-argument
 * ViewBinding inflate does not attach the view to root.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AdapterGalleryBinding

object LayoutInflaterFactory2 :  (LayoutInflater, ViewGroup) -> AdapterGalleryBinding
{
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): AdapterGalleryBinding
    {
        return  AdapterGalleryBinding.inflate(layoutInflater, root)
    }

}
