/*
 * Shows the URL from the navigation arguments in a WebView and tracks connectivity while the view
 * exists. When the view is created without a connection, it publishes a LOST NetworkStateChanged
 * event and hides the WebView, yet still installs the client, settings and URL. It then adds a
 * back-press callback holding the network info of that moment and a back-button listener. It
 * registers a default-network callback, which onDestroyView unregisters, so each view holds one
 * registration.
 */
package com.veltania.scooters.ui.main.webView

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import unnamed.BackPressedCallback
import unnamed.ButtonClickListener
import unnamed.EventPublisher
import unnamed.NetworkCallbackImpl
import unnamed.NetworkState
import unnamed.NetworkStateChanged
import unnamed.WebViewArgs
import unnamed.WebViewBinding
import unnamed.WebViewClientImpl
import unnamed.isConnectedToNetwork

/**
 * registerDefaultNetworkCallback needs API 24, hence the stricter N requirement on onViewCreated.
 */
@RequiresApi(Build.VERSION_CODES.M)
class WebViewFragment : Fragment() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Assigned in onViewCreated before its only read there.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Lazy and kept across views, as in onCreateView's comment.
     */
    val binding by lazy {
        WebViewBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
    }
    private val args by navArgs<WebViewArgs>()
    /** Registered with each view and unregistered as the view goes. */
    private val networkCallback = NetworkCallbackImpl(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.also {
        // A view made again keeps the first binding, which then follows the new view's lifecycle.
        it.lifecycleOwner = viewLifecycleOwner
    }.root

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaves before requireContext, which throws when the fragment is detached.
        if (!isAdded) return

        connectivityManager =
            requireContext().getSystemService(
                Context.CONNECTIVITY_SERVICE,
            ) as ConnectivityManager
        if (isAdded) {
            binding.webView.run {
                // Without a connection the page is still loaded, but the WebView stays hidden and
                // only EventPublisher listeners learn of the loss.
                val isConnected = isConnectedToNetwork()
                if (!isConnected) {
                    EventPublisher.publish(
                        NetworkStateChanged(
                            this@WebViewFragment,
                            NetworkState.LOST,
                        ),
                    )
                    visibility = View.GONE
                }
                // Set before loadUrl, so the first page already passes through this client.
                webViewClient = WebViewClientImpl(this@WebViewFragment)
                settings.domStorageEnabled = true
                loadUrl(args.url)
                settings.javaScriptEnabled = true
            }
        }

        // A one-time snapshot, null when there is no default network. The back callback never sees
        // later changes.
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Tied to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressedCallback(this, activeNetwork),
        )

        binding.backButton.setOnClickListener(ButtonClickListener(this))

        ContextCompat.getSystemService(
            requireContext(),
            ConnectivityManager::class.java,
        )?.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment is still attached here, so requireContext does not throw.
        ContextCompat.getSystemService(
            requireContext(),
            ConnectivityManager::class.java,
        )?.unregisterNetworkCallback(networkCallback)
    }
}
