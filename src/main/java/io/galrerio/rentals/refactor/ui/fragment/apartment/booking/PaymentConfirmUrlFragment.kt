/*
 * Loads a payment confirmation URL from the navigation arguments in a WebView and watches each
 * navigation to decide when the payment flow ends. The inner WebClient sends every intercepted URL
 * to handleUrl. That method may store a result with putSavedValue for the previous screen and
 * navigate up. It may also let the WebView load the page, or do both. firstPageLoad is shared by
 * onPageStarted and onPageFinished, so the progress indicator appears only for the first page.
 * ChromeClient adds no overrides.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import androidx.core.view.isVisible
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs

import app.booking.nav.PaymentConfirmUrlFragmentArgs
import com.karta.R
import app.calendar.state.BaseViewModel
import app.databinding.WebViewBaseBinding
import app.media2.putSavedValue
import app.calendar.views.BaseFragment
import logging.AppLogger as Logger

class PaymentConfirmUrlFragment : BaseFragment() {

    private lateinit var binding: WebViewBaseBinding

    private val argsLazy = navArgs<PaymentConfirmUrlFragmentArgs>()

    /**
     * Stays true until the first onPageFinished call, after which page starts no longer show
     * progress.
     */
    private var firstPageLoad: Boolean = true

    override fun getDataSources(): Array<BaseViewModel>? =
        arrayOf()

    private val webClient = WebClient()
    private val chromeClient = ChromeClient()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_payment_confirm_url,
                container,
                false
            )
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation view is wired only when a controller exists.
        navController?.let {
            binding.navigationView.setNavController(it)
        }
        val webView = binding.webView
        webView.webViewClient = webClient
        webView.webChromeClient = chromeClient
        val webSettings = webView.settings
        webSettings.setSupportZoom(true)
        webSettings.javaScriptEnabled = true
        webSettings.allowContentAccess = true
        // Zoom is available through gestures while the on-screen zoom buttons stay hidden.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webView.loadUrl(argsLazy.value.confirmUrl)
    }

    private inner class WebClient : WebViewClient() {

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Both overloads go through handleUrl, so older and newer WebView versions follow the
            // same rules.
            val url = request?.url?.toString().orEmpty()

            return handleUrl(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handleUrl(url)
        }

        // Hands booking results back to the previous screen and leaves this one; stripe.com pages keep loading.
        private fun handleUrl(url: String?): Boolean {
            var goBack = false
            Logger.warn("shouldOverrideUrlLoading $url")
            // With no context the string resources cannot be read, so the WebView loads the URL
            // and nothing is navigated.
            if (context == null) {
                return false
            }
            val url2 = url.orEmpty()
            val booking_delay_Url = requireContext().getString(R.string.url_booking_delay)
            when {
                // Matches the delay URL anywhere in the string, and it is checked before the
                // general base URL, so a URL matching both is treated as a delay.
                url2.indexOf(booking_delay_Url) != -1 -> {
                    var offerId = ""
                    if (url!!.indexOf("offer_id") != -1) {
                        // The offset skips "offer_id" and one separator: "...?offer_id=42" gives
                        // "42". Any later parameters stay attached, e.g. "42&x=1".
                        offerId = url.substring(url.indexOf("offer_id") + 9)
                    }
                    Logger.verbose("offerId -> $offerId")
                    navController?.putSavedValue("booking delay", offerId)
                    goBack = true
                }

                url2.indexOf(requireContext().getString(R.string.url)) != -1 -> {
                    if ((url2.indexOf("trip_id") != -1) || url2.indexOf("package_id") != -1) {
                        if (url2.indexOf("trip_id") != -1) {
                            // The offset skips "trip_id=": "...trip_id=7" stores "7". For
                            // "package_id=" it is 11. If both appear, the package value is written
                            // last under the same key.
                            navController?.putSavedValue("booking success", url2.substring(url2.indexOf("trip_id") + 8))
                        }
                        if (url2.indexOf("package_id") != -1) {
                            navController?.putSavedValue("booking success", url2.substring(url2.indexOf("package_id") + 11))
                        }
                        Logger.verbose(url.toString())
                    } else if (!url2.contains("confirmUrl", ignoreCase = true) && !url2.contains("cancelUrl", ignoreCase = true)) {
                        binding.webView.visibility = View.INVISIBLE

                        binding.shadow.isVisible = true
                        binding.progress.isVisible = true
                        return false
                    } else {
                        // Confirm and cancel URLs with no trip or package id are reported as a
                        // failed payment before leaving.
                        showToast(getString(R.string.booking_payment_failure))
                    }
                    goBack = true
                }

                // stripe.com is matched case-sensitively and loads in place without navigating.
                url2.contains("stripe.com", ignoreCase = false) -> return false
            }

            // Reached by the delay, success and failure branches, and also by any URL matching no
            // branch. In that last case the screen is left but false is returned, so the WebView
            // still loads it.
            navController?.navigateUp()

            return goBack
        }

        /**
         * Only logs; neither proceed nor cancel is called on the handler.
         */
        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
            Logger.warn("onReceivedHttpAuthRequest")
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String) {
            Logger.debug("onReceivedError")
            Logger.debug("$errorCode $description $failingUrl")
            // The error text is shown only while the fragment is visible.
            if (description != null && isVisible) {
                showDoneMessage(description)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (firstPageLoad) {
                binding.progress.isVisible = true
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (firstPageLoad) {
                firstPageLoad = false
                binding.progress.isVisible = false
            }
        }
    }

    private class ChromeClient : WebChromeClient()
}
