/*
 * Hands the fragment's argument bundle to NavArgsLazy, which builds SettingsFragmentArgs from it
 * on first access.
 */
package com.veltania.scooters.ui.main.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.MathUtil;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment shown without arguments fails here on its first args read, rather than
        // producing args from a null bundle.
        throw new IllegalStateException(MathUtil.concat("Fragment ", fragment, " has null arguments"));
    }
}
