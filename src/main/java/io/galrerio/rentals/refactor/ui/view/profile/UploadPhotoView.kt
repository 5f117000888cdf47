/*
 * A photo-upload card for one image of a verification document. Construction inflates the layout
 * and binds its required children. The static bindPhoto then fills one view for a document and
 * image index: it hides a passport's second image, loads the stored uri or bitmap through Glide,
 * and switches between an uploaded state with a re-upload button and an empty state with an upload
 * button and background. Button labels switch between photo-taking and uploading wording according
 * to fileType.
 */
package io.galrerio.rentals.refactor.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.karta.R
import databinding.UploadPhotoBinding
import io.galrerio.rentals.refactor.data.profile.verify.VerifyType
import androidx.viewbinding.ViewBindings

class UploadPhotoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    lateinit var binding: UploadPhotoBinding
        private set

    init {
        val inflated = LayoutInflater.from(context).inflate(
            R.layout.view_upload_image,
            this,
            false
        )
        addView(inflated)
        bindViews(inflated)
    }

    /**
     * id is set before each lookup so the exception names the missing view. root_view and
     * upload_card are checked for presence only and are not kept in the binding.
     */
    private fun bindViews(view: View) {
        var id = R.id.bg_image
        val bgImageTemp = ViewBindings.findChildViewById(view, id) as ImageView?
        if (bgImageTemp != null) {
            id = R.id.re_upload
            val reUploadTemp = ViewBindings.findChildViewById(view, id) as MaterialButton?
            if (reUploadTemp != null) {
                id = R.id.root_view
                if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) != null) {
                    id = R.id.title
                    val titleTemp = ViewBindings.findChildViewById(view, id) as TextView?
                    if (titleTemp != null) {
                        id = R.id.upload
                        val uploadTemp = ViewBindings.findChildViewById(view, id) as MaterialButton?
                        if (uploadTemp != null) {
                            id = R.id.upload_card
                            if ((ViewBindings.findChildViewById(view, id) as CardView?) != null) {
                                id = R.id.uploaded_image
                                val uploadedTemp = ViewBindings.findChildViewById(view, id) as ImageView?
                                if (uploadedTemp != null) {
                                    binding = UploadPhotoBinding(
                                        view as ConstraintLayout,
                                        bgImageTemp,
                                        reUploadTemp,
                                        titleTemp,
                                        uploadTemp,
                                        uploadedTemp
                                    )
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    companion object {

        @JvmStatic
        fun bindPhoto(
            uploadPhotoView: UploadPhotoView,
            verifyType: VerifyType,
            index: Int,
        ) {
            // For a passport, index 1 is hidden and the method returns before touching any child.
            // Nothing later in this method sets the view's own visibility back to VISIBLE.
            if (verifyType.docType == "passport" && index == 1) {
                uploadPhotoView.visibility = GONE
                return
            }

            val uri = verifyType.getImageUri(index)
            // Glide is asked to load the uri even when it is null. If a bitmap exists, the second
            // request into the same ImageView replaces the first, so the bitmap is what ends up
            // shown.
            Glide.with(uploadPhotoView)
                .load(uri)
                .into(uploadPhotoView.binding.uploadedImage)

            val bitmap = verifyType.getImageBitmap(index)

            if (bitmap != null) {
                Glide.with(uploadPhotoView)
                    .load(bitmap)
                    .into(uploadPhotoView.binding.uploadedImage)
            }

            uploadPhotoView.binding.title.text = uploadPhotoView.context.getString(verifyType.getFooterTitle(index))

            // Example: a passport at index 0 with an image shows reUpload, makes the title
            // invisible but keeps its space, and hides bgImage and upload. The same passport
            // without an image also gets an invisible title, but shows the upload button and
            // background.
            if (uri != null || bitmap != null) {

                uploadPhotoView.binding.reUpload.visibility = VISIBLE
                uploadPhotoView.binding.title.visibility =
                    if (verifyType.docType == "passport" && index == 0)
                        INVISIBLE
                    else
                        VISIBLE

                uploadPhotoView.binding.bgImage.visibility = GONE
                uploadPhotoView.binding.upload.visibility = GONE

            } else {

                uploadPhotoView.binding.reUpload.visibility = GONE
                uploadPhotoView.binding.title.visibility =
                    if (verifyType.docType == "passport")
                        INVISIBLE
                    else
                        VISIBLE

                uploadPhotoView.binding.upload.visibility = VISIBLE
                uploadPhotoView.binding.bgImage.visibility = VISIBLE

                // When no background resource is returned, bgImage keeps whatever it last showed.
                verifyType.getBackgroundResource(index)
                    ?.toInt()?.let { image ->
                        Glide.with(uploadPhotoView)
                            .load(image)
                            .into(uploadPhotoView.binding.bgImage)
                    }
            }

            // fileType 2 selects the take-photo labels; any other value selects the upload labels.
            if (verifyType.fileType == 2) {
                uploadPhotoView.binding.upload.text =
                    uploadPhotoView.context.getString(R.string.user_verification_take_photo_title)
                uploadPhotoView.binding.reUpload.text =
                    uploadPhotoView.context.getString(R.string.user_verification_re_take_photo_title)
            } else {
                uploadPhotoView.binding.upload.text =
                    uploadPhotoView.context.getString(R.string.user_verification_upload_photo_title)
                uploadPhotoView.binding.reUpload.text =
                    uploadPhotoView.context.getString(R.string.user_verification_re_upload_photo_title)
            }
        }
    }
}
