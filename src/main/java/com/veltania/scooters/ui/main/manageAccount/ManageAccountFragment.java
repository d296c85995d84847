/*
 * Shows the manage-account screen through a data binding for the fragment_manage_account layout
 * and a lazily created view model. The constructor builds one lazy owner, the fragment itself, and
 * hands it to the store, extras and factory providers so all three resolve the same owner. Once
 * the view exists, onViewCreated attaches click listeners to four views and starts two LiveData
 * blocks on the IO dispatcher. Their results reach callbacks on this fragment only while the view
 * lifecycle is active.
 */
package com.veltania.scooters.ui.main.manageAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import unnamed.ActionClickListener;
import unnamed.AccountCallback;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.FragmentManageAccountBinding;
import unnamed.FragmentUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LoadAccountBlock;
import unnamed.LoadProfileBlock;
import unnamed.ManageAccountViewModel;
import unnamed.ProfileCallback;
import kotlin.jvm.internal.Reflection;
import unnamed.ToggleClickListener;

public final class ManageAccountFragment extends Fragment {

    public static final int START_INDEX = 0;

    /**
     * BindingInitializer supplies the binding when this lazy is first read.
     */
    public final Lazy binding = FragmentUtils.bindingLazy(new BindingInitializer());

    public final ViewModelLazy viewModel;

    public ManageAccountFragment() {
        super();
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode skips synchronization, so this lazy must be read from a single thread only,
        // such as the main thread where fragment callbacks run.
        Lazy owner = FragmentUtils.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // All three providers share the one owner lazy, so the store, extras and factory come from
        // the same owner.
        viewModel = FragmentUtils.fragmentViewModels(this,
            Reflection.getOrCreateKotlinClass(ManageAccountViewModel.class),
            new ViewModelStoreProvider(owner),
            new CreationExtrasProvider(owner),
            new FactoryProvider(this, owner));
    }

    public final FragmentManageAccountBinding getBinding() {
        return (FragmentManageAccountBinding) binding.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the lazily inflated root. Because the binding stays cached, a second
        // onCreateView returns the same root view, and the binding follows the new view's lifecycle.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().buttonSecondary.setOnClickListener(new ActionClickListener(this, 1));
        getBinding().description.setOnClickListener(new ActionClickListener(this, 0));
        getBinding().buttonOk.setOnClickListener(new ToggleClickListener(this, 1));
        getBinding().divider.setOnClickListener(new ToggleClickListener(this, 0));
        // Ensures the view model is created before observing
        viewModel.getValue();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed. The
        // block runs while it has an active observer, and the timeout keeps it alive briefly after
        // the observer becomes inactive.
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new LoadAccountBlock(2, null)).observe(getViewLifecycleOwner(), new FunctionObserver(new AccountCallback(this)));
        viewModel.getValue();
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new LoadProfileBlock(2, null)).observe(getViewLifecycleOwner(), new FunctionObserver(new ProfileCallback(this)));
    }

    final class BindingInitializer extends Lambda implements Function0 {
        BindingInitializer() {
            super(0);
        }

        @Override
        public final FragmentManageAccountBinding invoke() {
            ManageAccountFragment fragment = ManageAccountFragment.this;
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            FragmentManageAccountBinding binding = (FragmentManageAccountBinding) ViewDataBinding.V(layoutInflater,
                    com.veltania.scooters.R.layout.fragment_manage_account, null, null);
            // getViewLifecycleOwner throws an IllegalStateException when no view lifecycle exists,
            // so this lazy must first be read from onCreateView or later.
            binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
            return binding;
        }
    }
}
