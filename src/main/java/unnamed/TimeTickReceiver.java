package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Each minute (TIME_TICK) the connected card works out the days its subscription has left again. */
public final class TimeTickReceiver extends BroadcastReceiver {
    public final ScooterCardFragment fragment;

    /**
     * Each tick calls into this fragment, so the card must unregister the receiver before it goes
     * away.
     */
    public TimeTickReceiver(ScooterCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshUi();
    }
}
