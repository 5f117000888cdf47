/*
 * Opens the blog address, read from a string resource, in an external viewer through an
 * ACTION_VIEW intent.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.landing

import android.content.Intent
import android.net.Uri
import com.karta.R

class OpenBlogAction(private val fragment: LandingFragmentNew) : () -> Unit {

    override fun invoke() {
        // While the fragment has no attached activity, the call does nothing.
        fragment.activity?.let { activity ->
            val blogUrl = activity.getString(R.string.host_landing_blog_url)
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(blogUrl)
                )
            )
        }
    }
}
