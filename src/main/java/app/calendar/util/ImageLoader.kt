/*
 * Loads images into ImageViews through Glide and saves view snapshots to the app cache.
 * loadImageSimple, loadImageWhenLaidOut and loadUserAvatar first clear the view. If its layout is
 * still pending, they wait one layout pass so buildImageUrl can size CDN addresses from the real
 * view width, and then call loadImage. loadImage assembles one Glide request from its flags and
 * attaches a listener that adjusts the scale type and runs the caller's callbacks.
 * saveBackgroundSnapshot chains renderViewToBitmap, a crop and saveBitmapToCache to produce a
 * content Uri.
 */
package app.calendar.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.karta.R
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import logging.AppLogger as AppLog
import uicallbacks.ContentIdentifiable
import java.io.File
import java.io.FileOutputStream

/**
 * Holds no fields, so nothing is shared between calls and each call builds its own request from
 * the view's context.
 */
object ImageLoader {

    fun buildImageUrl(imageView: ImageView, url: String, isCircleImage: Boolean): String {
        val baseUrl = "/media/"
        val baseAvatarUrl = "/avatars/"
        val imageUrlPart = when {
            url.contains(baseUrl) -> {
                val index = url.indexOf(baseUrl)
                url.substring(index)
            }
            url.contains("/f/") -> {
                // Steps back one character so the kept part starts with the slash after "f": for
                // "a/f/b.png", indexOf gives 1, plus 3 minus 1 is 3, and substring(3) is "/b.png".
                val index = url.indexOf("/f/") + "/f/".length - 1
                url.substring(index)
            }
            url.contains(baseAvatarUrl) -> {
                val index = url.indexOf(baseAvatarUrl)
                url.substring(index)
            }
            else -> url
        }
        // Relative paths are resolved against the CDN, sized to the view's width
        return if (!url.contains("http") && !url.contains("https") && !url.contains("file://")) {
            // Circle images ask for three times the view width, e.g. a 120 px view requests 360.
            val width = if (isCircleImage) imageView.width * 3 else imageView.width
            imageView.context.getString(R.string.cdn_image_url, width, imageUrlPart)
        } else {
            url
        }
    }

    fun saveBackgroundSnapshot(activity: FragmentActivity): Uri? {
        // Returns null when the activity has no nav_host_fragment view.
        val container = activity.findViewById<FragmentContainerView>(R.id.nav_host_fragment) ?: return null
        val bitmap = renderViewToBitmap(container)
        // 72 dp converted with the display density, e.g. 216 px at density 3; createBitmap below
        // throws if the rendered container is shorter than this.
        val cropHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            72f,
            activity.resources.displayMetrics
        ).toInt()
        val croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, cropHeight)
        // The fixed name means each snapshot overwrites the previous one in the cache folder.
        return saveBitmapToCache(activity, croppedBitmap, "background.jpeg")
    }

    fun loadResourceImage(imageView: ImageView, resId: Int) {
        val context = imageView.context
        // Plain load with Glide defaults: no placeholder, transition, transform or listener.
        Glide.with(context).load(resId).into(imageView)
    }

    /**
     * Builds one Glide request for url, applying the options below in order, then the listener,
     * then into(). defaultAvatar becomes the error source, and a crossFadeDuration of 0 or less
     * turns the fade off. placeholder is used as a corner radius in pixels, not as a drawable.
     * isCircleImage drives the scale-type changes around the load. isParticipationImage together
     * with userInfo adds a drawn initials avatar and a circle crop.
     */
    fun loadImage(
        imageView: ImageView,
        url: String?,
        defaultAvatar: Uri? = null,
        scaleTypeDefault: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
        isCircleImage: Boolean = false,
        isParticipationImage: Boolean = false,
        userInfo: ContentIdentifiable? = null,
        crossFadeDuration: Int = 300,
        placeholder: Int = 0,
        isListImage: Boolean = false,
        fromBd: Boolean = false,
        loadFail: (() -> Unit)? = null,
        successLoad: (() -> Unit)? = null
    ) {
        AppLog.d("Url load image: $url")
        val requestManager = Glide.with(imageView.context)
        val builder = requestManager.load(url)
        if (defaultAvatar != null) {
            builder.error(defaultAvatar)
        }
        if (crossFadeDuration > 0) {
            builder.transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder(crossFadeDuration)))
        }
        if (placeholder > 0) {
            // CenterCrop runs before RoundedCorners, so corners are cut on the already cropped
            // bitmap; placeholder 16 rounds each corner by 16 px.
            builder.transform(CenterCrop(), RoundedCorners(placeholder))
        }
        if (isCircleImage == true) {
            // While loading, the placeholder shape is shown unscaled in the centre; the listener
            // sets the final scale type once the load ends.
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // List rows get no placeholder and stay blank until the result arrives; fromBd only
            // chooses which shape is shown.
            if (isListImage == false) {
                if (fromBd == true) {
                    builder.placeholder(R.drawable.ic_shape_place_holder_2023)
                } else {
                    builder.placeholder(R.drawable.ic_shape_place_holder)
                }
            }
        }

        // The drawn initials serve as both placeholder and error image, so a user without a logo
        // still gets a coloured circle.
        if (isParticipationImage == true && userInfo != null) {
            var firstName = ""
            var lastName = ""

            // Takes the first character of each name, uppercased; an empty name adds nothing, so
            // with both empty the circle is drawn without text.
            if (userInfo.getFirstName(imageView.context).isNotEmpty()) {
                firstName = userInfo.getFirstName(imageView.context)[0].uppercaseChar().toString()
            }
            if (userInfo.getLastName(imageView.context).isNotEmpty()) {
                lastName = userInfo.getLastName(imageView.context)[0].uppercaseChar().toString()
            }

            val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            backgroundPaint.color = ContextCompat.getColor(imageView.context, R.color.colorAccentLight)

            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            textPaint.color = Color.WHITE
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.textSize = 200 / 2f

            // Fixed 200 by 200 px canvas, independent of the view size: the circle of radius 100
            // fills it, and text size 100 is half its height.
            val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            canvas.drawCircle(200 / 2f, 200 / 2f, 200 / 2f, backgroundPaint)
            val xPos = 200 / 2f
            // Centres the text vertically: ascent is negative, so subtracting the mean of descent
            // and ascent moves the baseline below the centre, e.g. ascent −90 and descent 25 give
            // 100 + 32.5 = 132.5.
            val yPos = ((200 / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2f))

            canvas.drawText("$firstName$lastName", xPos, yPos, textPaint)
            val userLogoInitials = BitmapDrawable(imageView.context.resources, bitmap)
            builder.error(userLogoInitials)
            builder.placeholder(userLogoInitials)
            // Shared circle options, created on first use
            builder.apply(RequestOptions.circleCropTransform())
        }

        // Both callbacks return false, so Glide still puts the result or the error drawable into
        // the view after this code runs.
        builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // On failure, list images stretch to fill the view and other circle images stay
                // centred.
                if (isCircleImage == true) {
                    if (isListImage == true) {
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                    } else {
                        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }
                }

                loadFail?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (isCircleImage == true) {
                    // Only circle loads changed the scale type before the request, so only they
                    // have it restored.
                    imageView.scaleType = scaleTypeDefault
                }
                successLoad?.invoke()

                return false
            }
        })
        builder.into(imageView)
    }

    /**
     * Always loads as a circle image. fromBD goes to buildImageUrl as its circle flag, which
     * triples the requested width. redrawOnChanges fills loadImage's fromBd slot, which chooses
     * the placeholder shape.
     */
    fun loadImageSimple(
        imageView: ImageView,
        url: String?,
        placeholder: Int = 0,
        isListImage: Boolean = false,
        fromBD: Boolean = false,
        redrawOnChanges: Boolean = false,
        scaleTypeDefault: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    ) {
        // Clears the old picture at once, so a reused view shows nothing stale while the load
        // waits for layout.
        imageView.setImageResource(android.R.color.transparent)

        // Loading now would read a zero or outdated width in buildImageUrl, so the load waits for
        // the next layout pass; a null url needs no width and skips the wait.
        if (url != null && (!imageView.isLaidOut || imageView.isLayoutRequested)) {
            imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself first so later relayouts don't start another load.
                    v?.removeOnLayoutChangeListener(this)
                    loadImage(
                        imageView,
                        buildImageUrl(imageView, url, fromBD),
                        null,
                        scaleTypeDefault,
                        true,
                        false,
                        null,
                        300,
                        placeholder,
                        isListImage,
                        redrawOnChanges
                    )
                }
            })
            return
        }

        // With a null url the model is null, the scale type falls back to CENTER_CROP, and
        // isListImage is forced false, so the placeholder shape is shown.
        loadImage(
            imageView,
            url?.let { buildImageUrl(imageView, it, fromBD) },
            null,
            if (url != null) scaleTypeDefault else ImageView.ScaleType.CENTER_CROP,
            true,
            false,
            null,
            300,
            placeholder,
            url != null && isListImage,
            redrawOnChanges
        )
    }

    /**
     * Same deferral as loadImageSimple but with loadImage's defaults, so there is no circle
     * handling and no callbacks; a null url only clears the view.
     */
    fun loadImageWhenLaidOut(placeholder: Int, imageView: ImageView, url: String?, fromBD: Boolean) {
        imageView.setImageResource(android.R.color.transparent)
        if (url != null && (!imageView.isLaidOut || imageView.isLayoutRequested)) {
            imageView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this);
                        loadImage(
                            imageView,
                            buildImageUrl(imageView, url, fromBD),
                            placeholder = placeholder
                        )
                    }
                }
            )
        } else if (url != null) {
            loadImage(
                imageView,
                buildImageUrl(imageView, url, fromBD),
                placeholder = placeholder
            )
        }
    }

    /**
     * Loads userLogo with an initials fallback and a circle crop. Unlike the other entry points it
     * defers on layout without testing the url, since the url comes from the container. The
     * default callbacks are the no-op UnitAction and UnitProvider.
     */
    fun loadUserAvatar(imageView: ImageView, userInfoContainer: ContentIdentifiable, defaultAvatar: Uri? = null, loadFail: () -> Unit = UnitAction, successLoad: () -> Unit = UnitProvider) {
        imageView.setImageResource(android.R.color.transparent)

        if ((!imageView.isLaidOut || imageView.isLayoutRequested)) {
            imageView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this);
                        loadImage(
                            imageView,
                            buildImageUrl(imageView, userInfoContainer.userLogo, false),
                            defaultAvatar,
                            ImageView.ScaleType.CENTER_CROP,
                            false,
                            true,
                            userInfoContainer,
                            300,
                            0,
                            false,
                            false,
                            loadFail,
                            successLoad
                        )
                    }
                }
            )
        } else {
            // isCircleImage is false, so loadImage leaves the view's scale type alone and the
            // CENTER_CROP argument has no effect; the round shape comes from circleCropTransform.
            loadImage(
                imageView,
                buildImageUrl(imageView, userInfoContainer.userLogo, false),
                defaultAvatar,
                ImageView.ScaleType.CENTER_CROP,
                false,
                true,
                userInfoContainer,
                300,
                0,
                false,
                false,
                loadFail,
                successLoad
            )
        }
    }

    /**
     * Writes bitmap as a quality-50 JPEG into cacheDir/Pictures, replacing any file of the same
     * name, and returns a content Uri for it. getUriForFile throws unless a FileProvider with the
     * package name as authority covers this folder.
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): Uri {
        val folder = File(context.cacheDir, Environment.DIRECTORY_PICTURES)
        // Does nothing when the folder already exists.
        folder.mkdirs()
        val createImageFile = File(folder, fileName)
        val fileOutputStream = FileOutputStream(createImageFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        return FileProvider.getUriForFile(context, context.packageName, createImageFile)
    }
    /**
     * Draws the view at its measured size; createBitmap throws if either dimension is 0, so the
     * view must already be measured.
     */
    fun renderViewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Lays the view out again at its current bounds before drawing it.
        view.layout(view.left, view.top, view.right, view.bottom)
        view.draw(canvas)
        return bitmap
    }


    /** The loader under the name the delegates reach it by (ImageLoader.instance). */
    val instance: ImageLoader get() = this

    /** A centre-cropped load with [cornerRadius] px rounded corners (chat image rows, landing stories). */
    fun loadImage(view: ImageView, url: String?, cornerRadius: Int) =
        loadImage(imageView = view, url = url, placeholder = cornerRadius)

    /** The avatar load under the parameter names the chat rows pass. */
    fun loadUserAvatar(view: ImageView, user: ContentIdentifiable) =
        loadUserAvatar(imageView = view, userInfoContainer = user, defaultAvatar = null)
}
