package com.veltania.scooters.ui.main.battery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.MathUtil;

/**
 * Provides the fragment's argument bundle for lazy navigation argument parsing.
 */
public final class Battery$ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public Battery$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            // A fragment started without arguments fails here instead of later with missing
            // fields.
            throw new IllegalStateException(MathUtil.format("Fragment ", this.$this_navArgs, " has null arguments"));
        }
    }
}
