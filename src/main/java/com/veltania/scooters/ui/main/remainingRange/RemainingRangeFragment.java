/*
 * Drives a remaining-range screen for one scooter chosen by a navigation argument, with make,
 * model and year spinners and a confirm button. The data binding is built lazily and its root
 * becomes the fragment view. onViewCreated then attaches listeners, looks the scooter up through a
 * dashboard view model and shows its default range. For a non-empty id it also observes range
 * updates from a view model held in the activity's store. Arguments, binding and that view model
 * all resolve on first access.
 */
package com.veltania.scooters.ui.main.remainingRange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.veltania.scooters.R;

import unnamed.BindingHolder;
import unnamed.ClickListener;
import com.veltania.scooters.ui.main.dashboard.DashboardViewModel;
import unnamed.FragmentRemainingRangeBinding;
import unnamed.FragmentUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MakeSpinnerListener;
import unnamed.ModelSpinnerListener;
import androidx.navigation.NavArgsLazy;
import unnamed.RangeChangeHandler;
import unnamed.RangeFragmentArgs;
import unnamed.RangeRepository;
import unnamed.RangeViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.Scooter;
import unnamed.SpinnerListener;

public final class RemainingRangeFragment extends Fragment {
    public static final int ZERO_STATE = 0;
    public final ViewModelLazy viewModel;
    /**
     * Navigation arguments are parsed on the first getArgs call from the bundle supplied by
     * ArgumentsProvider, which throws if the fragment has no arguments.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RangeFragmentArgs.class), new ArgumentsProvider(this));
    public final Lazy binding;
    public final DashboardViewModel dashboardViewModel;
    public final RangeRepository rangeRepository = RangeRepository.INSTANCE;
    /**
     * Scooter found for the id in onViewCreated; null when the dashboard view model has no match.
     */
    public Scooter range;
    public int rangeValue;
    public String lastQuery = "";
    public boolean hasSelection;

    public RemainingRangeFragment() {
        // Builds the binding without a parent view and ties it to the fragment so LiveData-bound
        // values refresh. It starts with no selection.
        final class BindingFactory extends Lambda implements Function0 {
            public BindingFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = RemainingRangeFragment.this;
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                int layoutId = FragmentRemainingRangeBinding.LAYOUT_ID;
                DataBinderMapperImpl mapper = BindingHolder.mapper;
                FragmentRemainingRangeBinding binding = (FragmentRemainingRangeBinding) ViewDataBinding.V(layoutInflater, R.layout.fragment_remaining_range, null, null);
                binding.setLifecycleOwner(fragment);
                binding.setHasSelection(Boolean.FALSE);
                return binding;
            }
        }
        // Created on the first getBinding call, normally from onCreateView, and reused on later
        // calls.
        this.binding = FragmentUtils.lazy(new BindingFactory());
        // Store, creation extras and factory all come from the activity, so this RangeViewModel is
        // shared with others using that activity store.
        this.viewModel = FragmentUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RangeViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        // A plain instance, not held in any ViewModelStore.
        this.dashboardViewModel = new DashboardViewModel();
    }

    public final RangeFragmentArgs getArgs() {
        return (RangeFragmentArgs) this.args.getValue();
    }

    public final FragmentRemainingRangeBinding getBinding() {
        return (FragmentRemainingRangeBinding) this.binding.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getBinding().mRoot;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentRemainingRangeBinding binding = getBinding();
        binding.confirmButton.setOnClickListener(new ClickListener(this, 2));
        getBinding().makeSpinner.setOnItemSelectedListener(new MakeSpinnerListener(this));
        getBinding().modelSpinner.setOnItemSelectedListener(new ModelSpinnerListener(this));
        getBinding().yearSpinner.setOnItemSelectedListener(new SpinnerListener(this));
        String scooterId = getArgs().scooterId;
        Scooter scooter = this.dashboardViewModel.findScooter(scooterId);
        this.range = scooter;
        // Example: an id the dashboard cannot match gives null, so the screen shows 6; a found
        // scooter shows its defaultRange.
        this.rangeValue = scooter != null ? scooter.defaultRange : 6;
        getBinding().setRangeValue(this.rangeValue);
        // An empty id skips observation, leaving the default range in place.
        if (getArgs().scooterId.length() != 0) {
            LiveData rangeLiveData = ((RangeViewModel) this.viewModel.getValue()).rangeFor(getArgs().scooterId).rangeLiveData;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            RangeChangeHandler handler = new RangeChangeHandler(this);
            // Bound to the view lifecycle, so updates stop once the view is destroyed.
            rangeLiveData.observe(viewLifecycleOwner, new RangeObserver(handler));
        }
    }
}
