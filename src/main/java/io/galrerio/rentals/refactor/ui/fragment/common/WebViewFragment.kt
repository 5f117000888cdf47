/*
 * Loads a URL from the navigation arguments into an embedded web view under a toolbar that shows
 * the page title. The toolbar gets the title, and the activity's NavController when one is found,
 * plus a progress indicator. The indicator is shown before loading and then toggled by the
 * WebViewClient callbacks. The clients are attached before loadUrl, so the first page load is
 * already tracked.
 */
package io.galrerio.rentals.refactor.ui.fragment.common

import androidx.core.view.isVisible
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.apartment.WebViewFragmentArgs
import app.databinding.WebViewContainerBinding as ContainerLayoutBinding
import com.karta.R

class WebViewFragment : Fragment() {

    /**
     * Looked up once on first access through the activity's nav host; it is null when the fragment
     * has no activity at that moment.
     */
    private val navController: NavController? by lazy {
        activity?.findNavController(R.id.nav_host_fragment)
    }

    private val args by navArgs<WebViewFragmentArgs>()

    private lateinit var binding: ContainerLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ContainerLayoutBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    // Shows the toolbar progress while a page is loading
    private val webViewClient = object : WebViewClient() {
        // Page callbacks only arrive after loadUrl in onViewCreated, so binding is already
        // assigned when they touch it.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.leftGroup.binding.progress.isVisible = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.leftGroup.binding.progress.isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.leftGroup.title = args.title
        if (navController != null) {
            // The toolbar's navController is left untouched when no controller is found.
            binding.leftGroup.navController = navController!!
        }
        // The progress is shown up front so it stays visible until the first onPageFinished hides
        // it.
        binding.leftGroup.binding.progress.isVisible = true

        binding.rightGroup.setWebViewClient(webViewClient)
        binding.rightGroup.setWebChromeClient(WebChromeClient())

        binding.rightGroup.loadUrl(args.url)
    }

}
