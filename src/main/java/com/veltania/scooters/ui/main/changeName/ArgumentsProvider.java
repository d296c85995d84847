/*
 * Supplies a fragment's argument Bundle on demand, as the Bundle source that NavArgsLazy reads its
 * arguments from. When the fragment has no arguments it throws IllegalStateException instead of
 * returning null.
 */
package com.veltania.scooters.ui.main.changeName;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.MathUtil;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The arguments are read each time invoke runs, not at construction, so arguments set
        // after this provider is built are still seen.
        final Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(MathUtil.buildMessage("Fragment ", this.fragment, " has null arguments"));
    }
}
