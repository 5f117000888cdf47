/*
 * Inflates the FrameContainerBinding layout for a row, passing false so the inflater does not
 * attach the view to the parent and the list can add it.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FrameContainerBinding

object CameraPreviewInflater: Function2<LayoutInflater, ViewGroup, FrameContainerBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): FrameContainerBinding {
        return FrameContainerBinding.inflate(layoutInflater, parent, false)
    }
}
