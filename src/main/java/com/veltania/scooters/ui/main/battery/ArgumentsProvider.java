/*
 * Supplies the fragment's arguments bundle to NavArgsLazy in Battery, which reads the navigation
 * arguments from it.
 */
package com.veltania.scooters.ui.main.battery;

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
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            // Throws IllegalStateException naming the fragment, rather than returning null, when
            // no arguments were set.
            throw new IllegalStateException(MathUtil.format("Fragment ", this.fragment, " has null arguments"));
        }
    }
}
