package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/** A row stands for one device address; it is redrawn when its status or name changes. */
public final class ScooterItemDiffCallback extends DiffUtil.ItemCallback<ScooterItem> {
    @Override
    public boolean areItemsTheSame(ScooterItem oldItem, ScooterItem newItem) {
        // Rows match by address, so a device whose status changes is redrawn in place rather than
        // removed and inserted.
        return Objects.equals(oldItem.device.getAddress(), newItem.device.getAddress());
    }

    @Override
    public boolean areContentsTheSame(ScooterItem oldItem, ScooterItem newItem) {
        // getName may be null, and Objects.equals treats two nulls as equal.
        return oldItem.status == newItem.status && Objects.equals(oldItem.device.getName(), newItem.device.getName());
    }
}
