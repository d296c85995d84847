/*
 * Navigation arguments for the settings screen, carrying a device bleId and a connected flag.
 * fromBundle builds them from a Bundle, defaulting each missing key, and the constructor copies
 * bleId into its two alias fields. equals, hashCode and toString use only bleId and isConnected.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragmentArgs implements NavArgs {
    public final String bleId;
    public final boolean isConnected;
    /** The settings read the scooter's bleId under these names too: a scooter is keyed by its address. */
    public final String scooterId, address;

    public SettingsFragmentArgs() {
        // Defaults match fromBundle on an empty bundle: an empty bleId and not connected.
        this("", false);
    }

    public SettingsFragmentArgs(String bleId,  boolean isConnected) {
        Intrinsics.checkNotNullParameter(bleId, "bleId");
        this.bleId = bleId;
        this.isConnected = isConnected;
        // Both aliases are set from the same checked value, so they always equal bleId.
        this.scooterId = this.address = bleId;
    }

    public static final SettingsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so any values in the bundle are unpacked with this app's classes.
        bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
        String bleId;
        if (bundle.containsKey("bleId")) {
            bleId = bundle.getString("bleId");
            if (bleId == null) {
                // A key that is present but holds null is rejected; only an absent key falls back
                // to the default.
                throw new IllegalArgumentException("Argument \"bleId\" is marked as non-null but was passed a null value.");
            }
        } else {
            bleId = "";
        }

        // A missing isConnected defaults to false.
        return new SettingsFragmentArgs(bleId, bundle.containsKey("isConnected") ? bundle.getBoolean("isConnected") : false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsFragmentArgs)) {
            return false;
        } else {
            SettingsFragmentArgs args = (SettingsFragmentArgs)other;
            String ownBleId = this.bleId;
            String otherBleId = args.bleId;
            // Equal only when both bleId and isConnected match; the aliases follow bleId, so they
            // need no separate check.
            return !Intrinsics.areEqual(ownBleId, otherBleId) ? false : this.isConnected == args.isConnected;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.bleId.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a bleId hashing to h yields
        // 31h+1231 when connected.
        result = result * 31 + Boolean.hashCode(this.isConnected);
        return result;
    }

    @Override
    public final String toString() {
        return "SettingsFragmentArgs(bleId=" + this.bleId + ", isConnected=" + this.isConnected + ")";
    }
}
