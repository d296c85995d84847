/*
 * Runs one of two actions chosen by kind at construction. Kind 0 does no work beyond the line
 * below, and any other value, negative ones included, calls Cleaner.a().
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.mapbox.bindgen.Cleaner;

public final class CleanupRunnable implements Runnable {
    public final int kind;

    public CleanupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Only reads the receiver's static field; there is nothing else to do.
                Class<?> ignored = AlarmManagerSchedulerBroadcastReceiver.class;
                break;
            default:
                Cleaner.a();
                return;
        }
    }
}
