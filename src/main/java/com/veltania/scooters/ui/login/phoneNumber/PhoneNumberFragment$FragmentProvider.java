package com.veltania.scooters.ui.login.phoneNumber;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment itself, used as the view model store owner.
 */
public final class PhoneNumberFragment$FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public PhoneNumberFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels;
    }
}
