/*
 * Shows one battery's details, chosen by the battery id passed in the navigation arguments. The
 * constructor sets up three lazy values: the view model, the data binding and the parsed
 * arguments. onCreateView builds the binding on first use and returns its root. onViewCreated then
 * reads the arguments, asks the view model to load that battery, forwards each emitted state to a
 * handler tied to this fragment, and wires the action button.
 */
package com.veltania.scooters.ui.main.battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import unnamed.BatteryFragmentArgs;
import unnamed.BatteryStateHandler;
import unnamed.BatteryViewModel;
import unnamed.FragmentBatteryBinding;
import unnamed.FragmentUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickHandler;

public final class Battery extends Fragment {
    public static final int STABLE = 0;
    public static final int stable = STABLE;
    public final NavArgsLazy args;
    public final Lazy binding$delegate;
    public int currentIndex;
    public final ViewModelLazy viewModel;

    public Battery() {
        // All three providers read from the host activity, so the view model is scoped to the
        // activity and shared with any other fragment of it that asks for the same class.
        viewModel = FragmentUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BatteryViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));

        // Inflates the binding and ties it to the view lifecycle
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = Battery.this;
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                ViewDataBinding binding = (FragmentBatteryBinding) ViewDataBinding.V(layoutInflater,
                        com.veltania.scooters.R.layout.fragment_battery, null, null);
                // getViewLifecycleOwner throws until the view exists, so the binding must first be
                // read from onCreateView or later.
                binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
                return binding;
            }
        }
        binding$delegate = FragmentUtils.lazyBinding(new BindingInflater());
        // NavArgsLazy builds the args from the bundle on first read; a missing bundle makes
        // ArgumentsProvider throw.
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BatteryFragmentArgs.class), new ArgumentsProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A view made again keeps the first binding, which then follows the new view's lifecycle.
        ((FragmentBatteryBinding) this.binding$delegate.getValue()).setLifecycleOwner(getViewLifecycleOwner());
        View rootView = ((FragmentBatteryBinding) this.binding$delegate.getValue()).t;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        LiveData liveData = ((BatteryViewModel) this.viewModel.getValue()).load(((BatteryFragmentArgs) this.args.getValue()).batteryId).data;
        // The observer is tied to the view's lifecycle, so a recreated view starts a new load and
        // observer while the old observer goes away with the old view.
        liveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new BatteryStateHandler(this)));

        ((FragmentBatteryBinding) this.binding$delegate.getValue()).buttonAction.setOnClickListener(new ClickHandler(this, 7));
    }
}
