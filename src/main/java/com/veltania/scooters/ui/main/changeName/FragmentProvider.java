/*
 * Returns the fragment it was built with each time it is invoked. In ChangeNameFragment it starts
 * the owner chain that scopes ChangeNameViewModel to the fragment itself.
 */
package com.veltania.scooters.ui.main.changeName;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
