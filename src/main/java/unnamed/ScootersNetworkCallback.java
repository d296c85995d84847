/*
 * Network callback bound to one scooters fragment. Each of the five connectivity events it
 * overrides becomes a NetworkEvent constant, which it hands with the fragment to the static
 * ScootersFragment.observeOnUi. Every override runs the superclass handler first and only then
 * forwards the event, so the fragment is notified after the base handling.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.veltania.scooters.ui.main.scooters.ScootersFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScootersNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ScootersFragment fragment;

    public ScootersNetworkCallback(ScootersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAvailable(Network network) {
        // Fails fast on a null network before anything is forwarded. onUnavailable takes no
        // argument and skips this check.
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        ScootersFragment.observeOnUi(NetworkEvent.AVAILABLE, this.fragment);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        super.onCapabilitiesChanged(network, networkCapabilities);
        ScootersFragment.observeOnUi(NetworkEvent.CAPABILITIES_CHANGED, this.fragment);
    }

    @Override
    public final void onLosing(Network network, int n) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLosing(network, n);
        ScootersFragment.observeOnUi(NetworkEvent.LOSING, this.fragment);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        ScootersFragment.observeOnUi(NetworkEvent.LOST, this.fragment);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        ScootersFragment.observeOnUi(NetworkEvent.UNAVAILABLE, this.fragment);
    }
}
