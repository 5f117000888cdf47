package io.galrerio.rentals.refactor.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.renvetro.ClickDispatcher
import app.ui.callbacks.ImageGalleryListCallback
import com.karta.R
import views.setVisible

/**
 * Full-screen photos, paged: the "urls" extra opened at "position", with a page counter, a close
 * button and, when a "link" extra is given, a share button. The listing gallery, a chat's photos and
 * the host's listing preview open it; on leaving, the result carries the page last shown as
 * "position".
 */
class ImageGalleryActivity : AppCompatActivity() {

    lateinit var binding: Binding

    val viewModel: ImageGalleryViewModel by viewModels()

    val imagesAdapter = ImageGalleryAdapter()

    val adapter: ImageGalleryAdapter get() = imagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_gallery)
        binding = Binding(
            requireViewById(R.id.pager),
            requireViewById(R.id.counter),
            requireViewById(R.id.close),
            requireViewById(R.id.share)
        )
        binding.pager.adapter = imagesAdapter
        binding.pager.addOnPageChangeListener(ImageGalleryPageListener(this))
        // The extras are read once; a recreated activity keeps the page the user had reached.
        if (savedInstanceState == null) {
            viewModel.currentPosition = intent.getIntExtra("position", 0)
            viewModel.shareText = intent.getStringExtra("link")
            viewModel.images.value = intent.getStringArrayExtra("urls")?.toList() ?: emptyList()
        }
        binding.share.setVisible(viewModel.shareText != null)
        binding.share.setOnClickListener(ClickDispatcher(this, 1))
        binding.close.setOnClickListener { finish() }
        viewModel.images.observe(this, ImageGalleryListCallback(this)::invoke)
    }

    /** Shows "3 / 5" for the third of five photos. */
    fun updateCounter(position: Int, count: Int) {
        binding.counter.text = getString(R.string.gallery_counter, position, count)
    }

    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().putExtra("position", viewModel.currentPosition))
        super.finish()
    }

    /** The views of activity_image_gallery. */
    class Binding(val pager: ViewPager, val counter: TextView, val close: View, val share: View)

    companion object {
        @JvmStatic
        fun updatePageCounter(activity: ImageGalleryActivity, position: Int, count: Int) =
            activity.updateCounter(position, count)
    }
}
