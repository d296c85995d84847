/*
 * Returns the fragment's argument Bundle when invoked; the update fragment gives it to
 * NavArgsLazy, which calls it to read the navigation arguments.
 */
package com.veltania.scooters.ui.main.firmwareUpdate;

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
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment without arguments fails here with IllegalStateException instead of passing
        // null on.
        if (arguments == null) {
            throw new IllegalStateException(MathUtil.format("Fragment ", this.fragment, " has null arguments"));
        }
        return arguments;
    }

}
