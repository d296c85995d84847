package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.veltania.scooters.R;

/**
 * A tap on the scooter card. Kind 0, the add-scooter page: opens the pairing screen; kind 1, a
 * failed connection, and kind 2, a scooter in no known state: connects again.
 */
public final class ScooterCardClickListener implements View.OnClickListener {
    public final ScooterCardFragment fragment;
    public final int kind;

    public ScooterCardClickListener(ScooterCardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 connects, so kinds 1 and 2 behave the same.
        if (kind == 0) {
            Bundle args = new Bundle();
            args.putBoolean("registerFlow", false);
            // The action is defined from the dashboard, so this card must sit under the dashboard
            // destination or navigate throws.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_dashboardFragment_to_scootersFragment, args);
        } else {
            fragment.connect();
        }
    }
}
