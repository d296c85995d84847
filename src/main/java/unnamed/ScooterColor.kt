package unnamed

import com.veltania.scooters.R

/** A scooter's colour and the picture the cards show of it; white scooters show the plain picture. */
enum class ScooterColor(val iconRes: Int) {
    WHITE(R.drawable.ic_scooter_white),
    BLACK(R.drawable.ic_scooter_black);

    /**
     * Returns the same value as iconRes, under the name other callers use.
     */
    val iconResId: Int
        get() = iconRes
}
