package app.chat

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.ItemListViewModel
import io.galrerio.rentals.refactor.api.repository.FilesRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.GalleryItem
import io.galrerio.rentals.refactor.data.common.GalleryListener
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAttachmentAction
import io.galrerio.rentals.refactor.data.files.ImageStorageFile
import io.galrerio.rentals.refactor.data.inbox.ChatAttachment
import kotlinx.coroutines.launch
import logging.AppLogger as Logger

import java.util.LinkedHashSet

/**
 * The [ViewModel] of the activity to select and attach files to a chat convo.
 */
class AttachFileViewModel(private val filesRepository: FilesRepository) : ItemListViewModel(), GalleryListener {

    /**
     * Internal set of item positions that are selected in the gallery.
     */
    val selectedPositions = LinkedHashSet<Int>()

    /**
     * Whether at least one gallery item is selected.
     */
    val isLoading2 = MutableLiveData<Boolean>()

    var searchText = ""

    /**
     * Nothing is selected yet, so the flag starts false before the gallery loads.
     */
    init {
        isLoading2.value = false
        viewModelScope.launch {
            // Loads the storage images once per view model; on success ItemsUpdater replaces the
            // whole item list.
            applyStateResultSilently(filesRepository.getImagesFromStorage(), ItemsUpdater(this@AttachFileViewModel))
        }
    }

    /**
     * Send an attachment with a [uri] and [sender] to be processed.
     *
     * If [uri] is null, the attachment will not be sent.
     */
    fun sendImageAttachment(uri: Uri?, sender: Int) {
        Logger.log("Selected gallery = $uri")
        // A null uri sends nothing, though it is still logged above.
        uri?.also {
            val source = listOf(it)

            val attachment = ChatAttachment(source, ChatAttachment.Type.IMAGE, sender)
            sendAction(ChatAttachmentAction.Send(attachment))
        }
    }

    /**
     * Callback of the user selecting a gallery item.
     */
    override fun onSelectGalleryItem(item: GalleryItem, position: Int) {
        val items = this.items.toMutableList()

        // Tapping an already selected position toggles it off.
        val isSelected = selectedPositions.contains(position)
        if (isSelected) {
            selectedPositions.remove(position)
            Logger.log("Deselect item in position $position")
            // Rebuilding from the url alone drops the item's selection index.
            items[position] = ImageStorageFile(item.url)
        } else {
            Logger.log("Select item in position $position")
            selectedPositions.add(position)
        }
        // Only one item stays selected: the earliest selection is cleared
        if (selectedPositions.size > 1) {
            // LinkedHashSet keeps insertion order, so first() is the oldest pick. Example: select
            // 2, then 5; the set becomes {2, 5}, 2 is cleared and 5 stays.
            val firstPosition = selectedPositions.first()
                selectedPositions.remove(firstPosition)
                val lastItem = items[firstPosition] as GalleryItem
                items[firstPosition] = ImageStorageFile(lastItem.url)
        }
        // Numbering starts at 1. At most one position remains, so the index is always 1.
        var positionIndex = 0
        selectedPositions.forEach {
            val index = ++positionIndex
            Logger.log("For item in position $it, selected index is $index")
            // Items at selected positions must be ImageStorageFile here, or the cast throws.
            val lastItem = items[it] as ImageStorageFile
            items[it] = ImageStorageFile(lastItem.url, (index))
        }
        // items is a modified copy of currentItems(), so the state is replaced rather than
        // mutated.
        state.value = items.itemsState()
        isLoading2.value = selectedPositions.isNotEmpty()
    }

    /**
     * [Function1] implementation to update the current [viewModel]'s [state] with a list of
     * [GalleryItem].
     */
    class ItemsUpdater(private val viewModel: AttachFileViewModel) : Function1<List<AdapterEntity>, Unit> {
        override fun invoke(items: List<AdapterEntity>) {
            viewModel.state.value = viewModel.itemsState(items)
        }
    }
}
