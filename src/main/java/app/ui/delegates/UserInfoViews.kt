package app.ui.delegates

import android.widget.TextView
import app.databinding.ConfigurableLayoutBinding
import com.google.android.material.imageview.ShapeableImageView

/** The views of ViewUserInfo2023's binding under the names of their ids (user_description, user_logo, user_name). */
val ConfigurableLayoutBinding.userDescription: TextView get() = contentView as TextView

val ConfigurableLayoutBinding.userLogo: ShapeableImageView get() = secondView as ShapeableImageView

val ConfigurableLayoutBinding.userName: TextView get() = thirdView as TextView
