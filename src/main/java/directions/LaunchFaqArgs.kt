package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/** The FAQ from the host landing; faqType 2 is the hosts' FAQ (FaqFragment titles only that type). */
data class LaunchFaqArgs(val faqType: Int = 2) : NavDirections {
    override val actionId: Int = R.id.action_to_faq_screen

    override val arguments: Bundle
        get() = Bundle().apply { putInt("faq_type", faqType) }
}
