package com.veltania.scooters.ui.main.scooters;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * registerFlow: the pairing screen is the first step after sign-in, for a rider with no scooter
 * yet (false when absent).
 */
public final class ScootersFragmentArgs implements NavArgs {
    public final boolean registerFlow;

    public ScootersFragmentArgs(boolean registerFlow) {
        this.registerFlow = registerFlow;
    }

    public static ScootersFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without "registerFlow" reads as false, so the screen then opens as plain
        // pairing.
        return new ScootersFragmentArgs(bundle.getBoolean("registerFlow", false));
    }
}
