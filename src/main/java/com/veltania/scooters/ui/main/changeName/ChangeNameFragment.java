/*
 * Shows a screen for renaming one scooter. The scooter id from the navigation arguments is looked
 * up in a ScooterViewModel held by the activity, and the scooter's name goes into the name input,
 * or its model when the name is empty. The binding is built lazily by BindingInflater.
 * ChangeNameViewModel is scoped to this fragment through the owner-based providers, while the
 * scooter view model uses the activity-based store, factory and extras providers. onViewCreated
 * wires the buttons and the color icon. showDialog builds an OK dialog and does nothing while the
 * dialog field is set.
 */
package com.veltania.scooters.ui.main.changeName;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.veltania.scooters.R;

import unnamed.ClickHandler;
import unnamed.BindingMapper;
import unnamed.CancelClickListener;
import unnamed.ChangeNameFragmentArgs;
import unnamed.ChangeNameViewModel;
import androidx.core.content.ContextCompat;
import unnamed.DialogClickListener;
import unnamed.DialogDismissListener;
import unnamed.DialogKey;
import unnamed.FragmentChangeNameBinding;
import unnamed.FragmentUtils;
import unnamed.FragmentUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.NameFocusListener;
import androidx.navigation.NavArgsLazy;
import unnamed.OkClickListener;
import kotlin.jvm.internal.Reflection;
import unnamed.ScooterColor;
import unnamed.ScooterData;
import unnamed.ScooterViewModel;
import kotlin.Unit;

public final class ChangeNameFragment extends Fragment {
    public static final int STABILITY;
    public static final int INITIAL_STATE = 0;
    public static final int stable = 0;
    /**
     * Set in onViewCreated from the lookup result; reading it before then reaches the
     * uninitialized-property checks below.
     */
    public ScooterData scooter;
    /**
     * Holds the dialog built by showDialog; while it is non-null, showDialog builds no other
     * dialog.
     */
    public Dialog dialog;
    /**
     * Its value comes from BindingInflater, so the first read must happen once a view lifecycle
     * owner exists.
     */
    public final Lazy binding = FragmentUtils.binding(new BindingInflater());
    /**
     * Scoped to this fragment: FragmentProvider and OwnerProvider make the fragment itself the
     * store owner, so the fragment's store, extras and factory are used.
     */
    public final ViewModelLazy viewModel;
    /**
     * Scoped to the host activity through its ViewModelStore, so other fragments of the same
     * activity asking for ScooterViewModel get the same instance.
     */
    public final ViewModelLazy scooterViewModel;
    /**
     * Parses ChangeNameFragmentArgs from the Bundle returned by ArgumentsProvider the first time
     * it is read.
     */
    public final NavArgsLazy arguments;
    /**
     * The text put into the name input; it starts empty and is filled from the scooter in
     * onViewCreated.
     */
    public String name;

    static {
        STABILITY = 0;
    }

    public ChangeNameFragment() {
        // The owner chain begins at this fragment; LazyThreadSafetyMode.NONE adds no locking, so
        // the holder must not be first read from two threads at once.
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        final DialogKey ownerLazy = FragmentUtils.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModel = FragmentUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChangeNameViewModel.class), new OwnerViewModelStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(ownerLazy), new OwnerViewModelFactoryProvider(this, ownerLazy));
        this.scooterViewModel = FragmentUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScooterViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        // The arguments are read only when the lazy value is used, so constructing the fragment
        // before its arguments are set does not fail.
        this.arguments = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChangeNameFragmentArgs.class), new ArgumentsProvider(this));
        name = "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reading the lazy value here builds the binding on the first call; its root becomes the
        // fragment's view.
        FragmentChangeNameBinding root = (FragmentChangeNameBinding) binding.getValue();
        // A view made again keeps the first binding, which then follows the new view's lifecycle.
        root.setLifecycleOwner(getViewLifecycleOwner());
        View view = root.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks up the scooter by the scooterId from the navigation arguments; null means the id
        // is not known to the view model.
        ScooterData findScooter = ((ScooterViewModel) scooterViewModel.getValue()).findScooter(((ChangeNameFragmentArgs) arguments.getValue()).scooterId);
        // unitValue only marks whether the lookup found a scooter: Unit when found, null
        // otherwise.
        Unit unitValue;
        if (findScooter != null) {
            this.scooter = findScooter;
            String name = findScooter.name;
            // An unnamed scooter falls back to its model
            if (name.length() == 0) {
                // this.scooter was assigned just above, so this check cannot fail here. For
                // example, name "" with model "S2" puts "S2" into the input.
                final ScooterData scooter2 = this.scooter;
                if (scooter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scooter");
                    throw null;
                }
                name = scooter2.model;
            }
            final String name2 = name;
            this.name = name2;
            unitValue = Unit.INSTANCE;
        } else {
            unitValue = null;
        }
        // Leave the screen when the scooter is unknown
        if (unitValue == null) {
            // Returns before any listener is set or any view is filled, so nothing below runs for
            // an unknown scooter.
            FragmentUtils.findNavController(this).navigateUp();
            return;
        }
        ((FragmentChangeNameBinding) binding.getValue()).backButton.setOnClickListener(new ClickHandler(this, 8));
        final FragmentChangeNameBinding value = (FragmentChangeNameBinding) binding.getValue();
        // The focus listener gets the same binding instance as the buttons, so they all act on one
        // set of views.
        value.nameInput.setOnFocusChangeListener(new NameFocusListener(value, 2));
        Button saveButton = value.saveButton;
        saveButton.setOnClickListener(new DialogClickListener(this, value, 1));
        Button cancelButton = value.cancelButton;
        cancelButton.setOnClickListener(new CancelClickListener(value, this, 1));
        final FragmentChangeNameBinding value2 = (FragmentChangeNameBinding) binding.getValue();
        final ScooterData scooter3 = this.scooter;
        if (scooter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scooter");
            throw null;
        }
        // White scooters get a plain icon on a light gray card
        if (scooter3.color == ScooterColor.WHITE) {
            // The colored icon is GONE, so it takes no space here.
            value2.whiteIcon.setVisibility(View.VISIBLE);
            int colorCompat = ContextCompat.getColor(this.requireContext(), R.color.veltaniaLightGray2);
            value2.colorCard.setCardBackgroundColor(colorCompat);
            value2.colorIcon.setVisibility(View.GONE);
        }
        else {
            // Non-white scooters show the icon resource given by their ScooterColor in place of
            // the white icon.
            value2.colorIcon.setVisibility(View.VISIBLE);
            final ScooterData scooter4 = this.scooter;
            if (scooter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scooter");
                throw null;
            }
            int iconResId = scooter4.color.getIconResId();
            value2.colorIcon.setImageResource(iconResId);
            // INVISIBLE: the white icon keeps its space in the layout while
            // hidden.
            value2.whiteIcon.setVisibility(View.INVISIBLE);
        }
        // Fills the input with the name resolved above; each new view repeats the lookup and sets
        // the text again.
        value2.nameInput.setText(name);
    }

    /**
     * Builds and shows an OK dialog with icon as its image and message as its title text. The body
     * text is either title or a network-error string. It does nothing if a dialog is already held,
     * the fragment has no view, or no activity is attached. The dialog field is set before show,
     * so a second call made meanwhile returns early.
     */
    public static final void showDialog(ChangeNameFragment fragment, final String message, final String title, final Drawable icon) {
        if (fragment.dialog == null && fragment.getView() != null) {
            final FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                final Dialog dialog = new Dialog(activity);
                fragment.dialog = dialog;
                // Not cancelable, so back presses and touches outside the dialog do not dismiss
                // it.
                dialog.setCancelable(false);
                // No title bar, so the layout's own title is the only one
                // shown.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background, so only the dialog_ok layout's own
                    // background is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setContentView(R.layout.dialog_ok);
                // Registered before show, so this listener covers every dismissal of the dialog.
                dialog.setOnDismissListener(new DialogDismissListener(fragment, 2));
                ImageView imageView = dialog.findViewById(R.id.dialogIcon);
                imageView.setImageDrawable(icon);
                TextView textView = dialog.findViewById(R.id.title_text_dialog);
                textView.setText(message);
                // Without a connection, or for internal errors, a generic network message is shown
                if (FragmentUtilsKt.isConnectedToNetwork(fragment) && !Intrinsics.areEqual(title, "INTERNAL")) {
                    TextView textView2 = dialog.findViewById(R.id.body_text_dialog);
                    // For example, title "INTERNAL" goes to the else branch and shows the
                    // network-error text even when connected.
                    textView2.setText(title);
                }
                else {
                    TextView textView3 = dialog.findViewById(R.id.body_text_dialog);
                    textView3.setText(fragment.getString(R.string.error_network_connection));
                }
                Button button = dialog.findViewById(R.id.dialog_button_ok);
                button.setText(fragment.getString(R.string.dialog_button_ok));
                button = dialog.findViewById(R.id.dialog_button_ok);
                // The OK listener receives the dialog, the fragment and message, so it can act on
                // all three when tapped.
                button.setOnClickListener(new OkClickListener(dialog, fragment, message, 0));
                dialog.show();
            }
        }
    }

    /**
     * Produces the binding for the lazy holder from the fragment's layout inflater and
     * R.layout.fragment_change_name, passing no parent, then ties it to the view lifecycle owner.
     */
    private final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Fragment fragment = ChangeNameFragment.this;
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            int bindingCount = FragmentChangeNameBinding.instanceCount;
            DataBinderMapperImpl mapper = BindingMapper.instance;
            ViewDataBinding binding = (FragmentChangeNameBinding) ViewDataBinding.V(layoutInflater,
                    R.layout.fragment_change_name, null, null);
            // getViewLifecycleOwner throws when no view lifecycle exists yet, so the binding must
            // first be read during onCreateView or later, as onCreateView does.
            binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
            return binding;
        }
    }
}
