/*
 * Routes a click on an adapter row to a single callback, and kind decides what value that callback
 * receives. It can be the row's item, a field of that item, the holder's adapter position, or a
 * cached image of the first visible gallery photo. Several branches cast the holder's binding or
 * item to the type their kind expects, so the kind must match the row's holder. The listener keeps
 * no state beyond its three constructor values.
 */
package app.ui.delegates

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.util.ImageLoader
import app.databinding.ApartmentDetailsBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.common.SortTypeItem
import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem
import io.galrerio.rentals.refactor.data.search.SearchPagingItem
import logging.AppLogger as AppLog

// kind selects which adapter action this listener performs
class ItemClickListener(val callback: Function1<Any?, Unit>, val binding: AdapterViewHolder<*, *>, val kind: Int) : View.OnClickListener {

    /**
     * Takes the same values with holder and callback swapped, then forwards them to the primary
     * constructor.
     */
    constructor(binding: AdapterViewHolder<*, *>, callback: Function1<Any?, Unit>, kind: Int) : this(callback, binding, kind)

    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 needs an ApartmentDetailsBinding whose recyclerView uses a
            // LinearLayoutManager; either cast fails otherwise.
            0 -> {
                val item = binding.binding as ApartmentDetailsBinding


                val layoutManager = item.recyclerView.layoutManager
                val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val imageUri:Uri? =
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    try {
                        val viewHolder = item.recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition)
                        if(viewHolder!= null) {
                            val imageView = viewHolder.itemView.findViewById<ImageView>(R.id.adapter_image_view)
                            if (imageView != null) {
                                try {
                                    val bitmap = ImageLoader.renderViewToBitmap(imageView)
                                    // Used only when a holder and its adapter_image_view exist;
                                    // the cache call's result becomes imageUri.
                                    ImageLoader.saveBitmapToCache(binding.context,bitmap,  "share_image.jpg")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            } else {
                               null
                            }
                        } else {
                           null;
                        }
                    }catch (ex:Throwable) {
                        AppLog.debug(ex.toString());
                        null;
                    }
                } else {
                   null;
                }
                // Called even when imageUri is null: no visible position, no holder, no image
                // view, or a failed render.
                callback(imageUri)
            }
            1 -> {
                // Kinds 1 and 7 both pass the holder's current adapter position.
                callback(binding.bindingAdapterPosition)
            }
            2 -> {
                callback((binding.item as ApartmentReviewItem).ratingApartmentEntity)
            }
            3 -> {
                callback(binding.item)
            }
            4 -> {
                callback(binding.item)
            }
            5 -> {
                callback(binding.item)
            }
            6 -> {
                // Passes selectedItem minus one only when it is positive. For example, 3 sends 2,
                // while 0 sends nothing.
                if ((binding.item as SearchPagingItem).selectedItem > 0) {
                    callback(((binding.item as SearchPagingItem).selectedItem- 1))
                }
            }
            7 -> {
                callback(binding.bindingAdapterPosition)
            }
            8 -> {
                callback(((binding.item as SortTypeItem).code))
            }
            else -> {
                // Kinds 3, 4 and 5 and any unlisted kind pass the bound item unchanged.
                callback(binding.item)
            }
        }
    }
}
