package app.ui.delegates

import android.view.View
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage
import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem
import jd.b_2

/**
 * Click listener shared by several adapter delegates; [type] selects what the callback receives.
 */
internal class OnClickDispatcher(
    private val callback: ((Any?) -> Unit)?,
    private val binding: b_2<*, *>,
    private val type: Int,
) : View.OnClickListener {

    /**
     * A dispatcher built without a type uses type 8, the ProfileSettingLanguage branch.
     */
    constructor(binding: b_2<*, *>, callback: ((Any?) -> Unit)?) : this(callback, binding, 8)

    override fun onClick(view: View) {
        // Only type 2 tolerates a null callback. Every other type throws NullPointerException when
        // it is null.
        when (type) {
            0 -> callback!!.invoke(binding.s())
            1 -> callback!!.invoke((binding.s() as ApartmentReviewItem).ratingApartmentEntity)
            2 -> callback?.invoke(binding.s())
            3 -> callback!!.invoke(binding.s())
            4 -> callback!!.invoke(binding.s())
            // Types 5 and 9 pass binding.c() rather than binding.s().
            5 -> callback!!.invoke(binding.c())
            6 -> callback!!.invoke(binding.s())
            7 -> callback!!.invoke(binding.s())
            // A disabled language setting makes the click a no-op.
            8 -> if ((binding.s() as ProfileSettingLanguage).isEnabled) {
                    callback!!.invoke(binding.s())
                }
            9 -> callback!!.invoke(binding.c())
            10 -> callback!!.invoke(binding.s())
            else -> callback!!.invoke(binding.s())
        }
    }
}
