package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Rows are the same scooter when the device address matches; a row is redrawn when its name or
 * pairing status changed.
 */
public final class ScooterItemDiffCallback extends DiffUtil.ItemCallback<ScooterItem> {
    @Override
    public final boolean areItemsTheSame(ScooterItem oldItem, ScooterItem newItem) {
        return Objects.equals(oldItem.device.getAddress(), newItem.device.getAddress());
    }

    @Override
    public final boolean areContentsTheSame(ScooterItem oldItem, ScooterItem newItem) {
        return oldItem.status == newItem.status && Objects.equals(oldItem.device.getName(), newItem.device.getName());
    }
}
