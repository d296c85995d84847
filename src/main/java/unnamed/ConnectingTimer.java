package unnamed;

import android.os.CountDownTimer;

/** How long a card waits for its scooter to connect; a scooter still pairing then has failed. */
public final class ConnectingTimer extends CountDownTimer {
    public static final long TIMEOUT_MS = 30_000L;

    public final ScooterCardFragment fragment;

    public ConnectingTimer(ScooterCardFragment fragment) {
        // 30 s in one-second steps; onTick does nothing, so only the end counts.
        super(TIMEOUT_MS, 1_000L);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // A scooter that connected or failed meanwhile is left as it is.
        if (fragment.scooter.registration == RegistrationStatus.PAIRING) {
            fragment.scooter.registration = RegistrationStatus.FAILED;
            // The listener may be unset; the card still refreshes.
            ScooterCardFragment.ScooterCardListener listener = fragment.listener;
            if (listener != null) {
                listener.onCancel();
            }
            fragment.refreshUi();
        }
    }
}
