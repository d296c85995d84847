package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The web view's argument: the page to open. */
data class WebViewArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            // The app's class loader is set before any read, so the bundle unparcels its values
            // with it.
            bundle.classLoader = WebViewArgs::class.java.classLoader
            // A missing or null "url" throws IllegalArgumentException with this message.
            val url = requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" }
            return WebViewArgs(url)
        }
    }
}
