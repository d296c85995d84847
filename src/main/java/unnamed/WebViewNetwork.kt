package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.veltania.scooters.ui.main.webView.WebViewFragment

enum class NetworkState { AVAILABLE, LOST }

/** The connection of the phone changed while the web view shows. */
class NetworkStateChanged(val fragment: WebViewFragment, val state: NetworkState)

/**
 * Hands network changes to the web view on the main thread: the page is hidden while the phone is
 * offline, and shown and loaded again when a network comes back.
 */
object EventPublisher {
    /**
     * Network callbacks can arrive off the main thread, and the web view may only be touched on
     * it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun publish(event: NetworkStateChanged) {
        mainHandler.post {
            // The fragment's view can be gone by the time the post runs; then binding is not read.
            if (event.fragment.view == null) return@post
            val webView = event.fragment.binding.webView
            if (event.state == NetworkState.LOST) {
                webView.visibility = View.GONE
            } else if (webView.visibility != View.VISIBLE) {
                webView.visibility = View.VISIBLE
                webView.reload()
            }
        }
    }
}

/** Keeps links inside the web view; a page that fails to load counts as a lost network. */
class WebViewClientImpl(private val fragment: WebViewFragment) : WebViewClient() {
    /**
     * false lets the web view load the link itself instead of handing it to another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = false

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures count; a failing image or script of the page leaves the page
        // shown.
        if (request.isForMainFrame) EventPublisher.publish(NetworkStateChanged(fragment, NetworkState.LOST))
    }
}

/** Back goes back in the page history while the phone was online, else it leaves the web view. */
class BackPressedCallback(private val fragment: WebViewFragment, private val activeNetwork: NetworkInfo?) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val webView = fragment.binding.webView
        // activeNetwork is the value passed when this callback was made. Changes after that do not
        // reach this check.
        if (activeNetwork?.isConnected == true && webView.canGoBack()) webView.goBack()
        else fragment.findNavController().popBackStack()
    }
}

/** The back button leaves the web view. */
class ButtonClickListener(private val fragment: WebViewFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().popBackStack()
    }
}

/** Tells the web view when the phone's default network comes and goes. */
class NetworkCallbackImpl(private val fragment: WebViewFragment) : ConnectivityManager.NetworkCallback() {
    /**
     * Both callbacks only publish; EventPublisher moves the work to the main thread.
     */
    override fun onAvailable(network: Network) = EventPublisher.publish(NetworkStateChanged(fragment, NetworkState.AVAILABLE))

    override fun onLost(network: Network) = EventPublisher.publish(NetworkStateChanged(fragment, NetworkState.LOST))
}
