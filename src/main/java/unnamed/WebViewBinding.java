package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

/**
 * Binding of layout/fragment_web_view (FragmentWebViewBinding).
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public final TextView backButton;
    public final WebView webView;

    /**
     * Protected: instances come from inflate, where a concrete binding class for the layout is
     * created.
     */
    protected WebViewBinding(Object component, View root, TextView backButton, WebView webView) {
        super(component, root, 0);
        this.backButton = backButton;
        this.webView = webView;
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root comes back unattached. The cast holds only if the binding
        // made for fragment_web_view extends this class.
        return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, null);
    }
}
