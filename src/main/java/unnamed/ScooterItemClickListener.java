package unnamed;

import android.view.View;

import com.veltania.scooters.ui.main.scooters.ScooterPairAdapter;

/**
 * A tap on a row of the pairing list: reports the item and the position it was bound at. The
 * adapter passes 1, its only action, pairing.
 */
public final class ScooterItemClickListener implements View.OnClickListener {
    public final ScooterPairAdapter.ItemActionListener listener;
    public final int position;
    public final ScooterItem item;

    /**
     * action is not kept, so every tap is reported the same way.
     */
    public ScooterItemClickListener(ScooterPairAdapter.ItemActionListener listener, int position, int action, ScooterItem item) {
        this.listener = listener;
        // This is the position at bind time; it is not looked up again on the tap.
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.onScooterAction(item, position);
    }
}
