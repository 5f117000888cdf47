/*
 * Runs the contextual action bar used while gallery photos are selected. Creating the mode
 * inflates the gallery menu, paints each item title white and gives the fragment the cover item.
 * Clicks on cover or delete go to the gallery view model. Ending the mode clears all selections
 * and drops the item reference.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.data.host.HostGalleryAddData
import io.galrerio.rentals.refactor.data.host.HostGalleryData
import java.util.ArrayList

class GalleryActionModeCallback(private var fragment: HostGalleryFragment) : ActionMode.Callback {
    /**
     * Returning false tells the action mode that the menu was not changed during prepare.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu?): Boolean = false
    override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
        mode.menuInflater?.inflate(R.menu.menu_gallery, menu)
        if (null != menu) {
            val color = ContextCompat.getColor(this.fragment.requireContext(), R.color.colorWhite)
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                val s = SpannableString((menu.getItem(i).title as CharSequence?).toString())
                // The span covers the whole title, from index 0 to its length.
                s.setSpan(ForegroundColorSpan(color), 0, s.length, 0)
                item.title = s
            }
            this.fragment.menuItem = menu.findItem(R.id.action_gallery_cover);
        }
        // Returning true lets the action mode start.
        return true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        val itemId: Int? = item?.itemId
        var returnValue = false
        if (itemId != null && itemId == R.id.action_gallery_cover) {
            fragment.getGalleryViewModel().setCoverPhoto()
            returnValue = true
       } else if (itemId != null && itemId == R.id.action_gallery_delete) {
            fragment.getGalleryViewModel().deletePhotos()
            returnValue = true
       }
       // Only the cover and delete ids mark the click as handled; any other id, or a null item,
       // gives false.
       return returnValue
    }

    // Clears the selection marks and republishes the gallery list headed by the "add" entry
    override fun onDestroyActionMode(mode: ActionMode?) {
        val vm = fragment.getGalleryViewModel()
        val result = vm.galleryItems.map { data ->
            val d = HostGalleryData(data.getFile_id(),
                data.getContent_url(),
                data.getOrder(),
                data.isLoading(),
                data.getNumberSelected())
            d.setNumberSelected(0);
            d
        }
        vm.selectedCount.value = 0;
        vm.galleryItems = ArrayList(result)
        // The add entry always comes first, so three photos produce a four-entry list with the
        // photos at indexes 1 to 3.
        vm.entries.value = (listOf(HostGalleryAddData()) + vm.galleryItems)
        this.fragment.menuItem = null;
    }

}
