package svg

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.RequestBuilder

/**
 * The one request builder that the card rows load the card-brand pictures through, with the
 * placeholder and error images to apply (-1: none).
 */
class SvgLoader {
    lateinit var requestBuilder: RequestBuilder<PictureDrawable>
    var placeholder: Int = -1
    var error: Int = -1

    companion object {
        var instance: SvgLoader? = null
    }
}
