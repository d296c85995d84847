/*
 * Shows the phone-number entry screen of the login flow and requests a verification code for the
 * number entered. The constructor sets up lazy values for the view model and the data binding; the
 * binding is first built in onCreateView, and onViewCreated wires the phone field, the country
 * picker and the buttons to handlers tied to this fragment. requestVerificationCode observes a new
 * request LiveData for the view's lifetime and drives a loader dialog kept in a static holder. On
 * one status it navigates onward with the full and formatted numbers; on another it shows a toast.
 * onDestroyView closes any open loader, and showDialog shows a simple OK dialog.
 */
package com.veltania.scooters.ui.login.phoneNumber;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.blankj.utilcode.util.ToastUtils;
import com.hbb20.CountryCodePicker;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.DialogKey;
import unnamed.FragmentClickListener;
import unnamed.FragmentPhoneNumberBinding;
import unnamed.FragmentUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LoaderDialog;
import unnamed.LoaderHolder;
import unnamed.PayloadHandler;
import unnamed.PhoneInputFilter;
import unnamed.PhoneNumberDirections;
import unnamed.PhoneNumberViewModel;
import unnamed.PhoneTextWatcher;
import kotlin.jvm.internal.Reflection;
import unnamed.Resource;
import unnamed.SendCodeBlock;
import kotlin.Unit;
import unnamed.ClickHandler;

public final class PhoneNumberFragment extends Fragment {
    public static final int STABLE = 0;
    public static final int stable = STABLE;
    public static final int DEFAULT_STATE = STABLE;
    public static final int REQUEST_CODE = STABLE;
    /**
     * Built on first getValue from the store, extras and factory providers passed below; each of
     * them reads the same owner lazy value.
     */
    public final ViewModelLazy viewModel;
    public final Lazy binding$delegate;
    public Dialog loader;

    public PhoneNumberFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner chain ends at this fragment, so the view model is scoped to it; thread-safety
        // mode NONE skips locking, so this value must only be read from one thread.
        DialogKey ownerLazy = FragmentUtils.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        viewModel = FragmentUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhoneNumberViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));

        // Inflates the binding and ties it to the view lifecycle
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = PhoneNumberFragment.this;
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                ViewDataBinding binding = (FragmentPhoneNumberBinding) ViewDataBinding.V(layoutInflater,
                        com.veltania.scooters.R.layout.fragment_phone_number, null, null);
                // getViewLifecycleOwner throws until the fragment's view exists, so the first
                // getBinding call must come from onCreateView or later.
                binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
                return binding;
            }
        }
        binding$delegate = FragmentUtils.lazyBinding(new BindingInflater());
    }

    /**
     * Every binding access in this class goes through here, including the request observer's
     * callbacks.
     */
    public final FragmentPhoneNumberBinding getBinding() {
        return (FragmentPhoneNumberBinding) this.binding$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The first call here triggers the lazy inflation; later calls to getBinding return the
        // same instance, which follows the lifecycle of the view made now.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View rootView = getBinding().t;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Set onClickListener for the submit button
        getBinding().buttonSubmit.setOnClickListener(new FragmentClickListener(this, 1));

        // Initialize the UI components and listeners
        FragmentPhoneNumberBinding binding = getBinding();
        // setFilters replaces any filters the layout set on the field with just the phone input
        // filter.
        binding.editTextPhone.setFilters(new PhoneInputFilter[] { new PhoneInputFilter() });
        EditText editTextPhone = binding.editTextPhone;
        Intrinsics.checkNotNullExpressionValue(editTextPhone, "editTextPhone");
        editTextPhone.addTextChangedListener(new PhoneTextWatcher(this, binding));

        CountryCodePicker countryCodePicker = binding.countryCodePicker;
        // Registering the field lets the picker read the typed number together with the chosen
        // country code, which its full-number getters and validity listener rely on.
        countryCodePicker.registerCarrierNumberEditText(editTextPhone);
        countryCodePicker.setPhoneNumberValidityChangeListener(new PayloadHandler(this, 23));

        getBinding().actionLink.setOnClickListener(new ClickHandler(this, 5));

        // overrideClickListener replaces the picker's own tap handling with this fragment's
        // listener.
        getBinding().countryCodePicker.overrideClickListener(new FragmentClickListener(this, 0));
    }

    /**
     * The request's observer goes with the view, so the loader it would have dismissed goes too.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The holder is static, so it is cleared after dismissal; otherwise the next loading state
        // would update a dismissed dialog instead of building a new one.
        Dialog loaderDialog = LoaderHolder.dialog;
        if (loaderDialog != null) {
            loaderDialog.dismiss();
            LoaderHolder.dialog = null;
        }
    }

    public final void requestVerificationCode(String phoneNumber) {
        PhoneNumberViewModel viewModel = (PhoneNumberViewModel) this.viewModel.getValue();

        // A fresh LiveData is built per call, so each call runs its own send block. The block
        // starts when the LiveData gains an active observer and is cancelled if it stays without
        // one longer than the default timeout.
        LiveData liveData = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new SendCodeBlock(phoneNumber, null));
        // Observing with the view's lifecycle means no callback arrives after onDestroyView.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        final class ResourceObserver extends Lambda implements Function1 {
            public ResourceObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                updateUiWithState((Resource) value);
                return Unit.INSTANCE;
            }

            private void updateUiWithState(Resource resource) {
                // Ordinal 0 closes the loader and navigates on, 1 closes it and shows a toast, and
                // 2 shows or updates the loader; any other ordinal changes nothing.
                switch (resource.status.ordinal()) {
                    case 0: {
                        try {
                            Dialog loaderDialog = LoaderHolder.dialog;
                            if (loaderDialog != null) {
                                loaderDialog.dismiss();
                                LoaderHolder.dialog = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getBinding().buttonSubmit.setEnabled(true);
                        // The full number is the plus sign, country code and digits with no
                        // spacing, while the formatted one is the same number laid out for
                        // display; both are passed as navigation arguments.
                        String fullNumber = getBinding().countryCodePicker.getFullNumberWithPlus();
                        Intrinsics.checkNotNullExpressionValue(fullNumber, "getFullNumberWithPlus(...)");
                        String formattedNumber = getBinding().countryCodePicker.getFormattedFullNumber();
                        Intrinsics.checkNotNullExpressionValue(formattedNumber, "getFormattedFullNumber(...)");
                        PhoneNumberDirections phoneNumberDirections = new PhoneNumberDirections(fullNumber, formattedNumber);
                        FragmentUtils.findNavController(PhoneNumberFragment.this).navigate(phoneNumberDirections);
                        break;
                    }
                    case 1: {
                        try {
                            Dialog loaderDialog = LoaderHolder.dialog;
                            if (loaderDialog != null) {
                                loaderDialog.dismiss();
                                LoaderHolder.dialog = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getBinding().buttonSubmit.setEnabled(true);
                        String message = resource.message;
                        // A resource without a message falls back to the network-connection error
                        // text.
                        if (message == null) {
                            message = getString(com.veltania.scooters.R.string.error_network_connection);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        ToastUtils.showShort(message);
                        break;
                    }
                    case 2: {
                        Context context = requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        String loadingText = getString(com.veltania.scooters.R.string.dialog_requesting_sms);
                        Intrinsics.checkNotNullExpressionValue(loadingText, "getString(...)");
                        // Shows the shared loading dialog or updates its text
                        LoaderDialog loaderDialog = LoaderHolder.dialog;
                        if (loaderDialog == null) {
                            // A new dialog is stored in the shared holder so later states and
                            // onDestroyView can dismiss it.
                            LoaderHolder.dialog = new LoaderDialog(context, loadingText);
                        } else {
                            // Repeated loading states reuse the open dialog and only change its
                            // message.
                            loaderDialog.getBinding().messageText.setText(loadingText);
                        }
                        break;
                    }
                }
            }
        }
        ResourceObserver resourceObserver = new ResourceObserver();
        // The adapter wraps the lambda so LiveData can treat it as an Observer.
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(resourceObserver));
    }

    /**
     * An OK dialog over the screen; its button turns the continue button back on as it closes.
     */
    public final void showDialog(String title, String body) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No title bar and a transparent window background leave only the dialog_ok layout
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(com.veltania.scooters.R.layout.dialog_ok);
        ((TextView) dialog.findViewById(com.veltania.scooters.R.id.title_text_dialog)).setText(title);
        ((TextView) dialog.findViewById(com.veltania.scooters.R.id.body_text_dialog)).setText(body);
        dialog.findViewById(com.veltania.scooters.R.id.dialog_button_ok).setOnClickListener(new unnamed.DialogClickListener(this, dialog, 0));
        dialog.show();
    }
}
