package svg

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.TransitionOptions

/** Glide's default transition for the card-brand pictures. */
class SvgTransition : TransitionOptions<SvgTransition, PictureDrawable>()
