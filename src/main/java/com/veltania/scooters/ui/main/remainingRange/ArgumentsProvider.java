/*
 * Supplies the fragment's argument bundle when invoked, as a zero-argument function used for lazy
 * navigation arguments; if the fragment has no arguments it throws IllegalStateException naming
 * the fragment instead of returning null.
 */
package com.veltania.scooters.ui.main.remainingRange;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.MathUtil;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(MathUtil.format("Fragment ", this.fragment, " has null arguments"));
        }
        return bundle;
    }
}
