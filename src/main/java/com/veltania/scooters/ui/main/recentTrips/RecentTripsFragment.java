/*
 * Shows the stored trips of one scooter as a list, or an empty state when there are none, and
 * opens a trip's detail screen when a row is tapped. Construction only wires lazies for the view
 * models, the navigation arguments and the binding, plus the click listener. onCreateView returns
 * the binding's root; onViewCreated then reads the scooter id from the arguments, loads the trips
 * through the trips view model, fills a TripsAdapter and picks the distance units. Units come from
 * the live device when the scooter connection reports connected, and otherwise from the stored
 * scooter in the dashboard view model.
 */
package com.veltania.scooters.ui.main.recentTrips;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltania.scooters.R;

import java.util.List;

import unnamed.BleDevice;
import unnamed.BleDeviceInfo;
import unnamed.ClickHandler;
import unnamed.CoroutineUtils;
import com.veltania.scooters.ui.main.dashboard.DashboardViewModel;
import unnamed.ScooterConnectionsViewModel;
import unnamed.DeviceUpdateHandler;
import unnamed.FetchTripsCoroutine;
import unnamed.FragmentClickListener;
import unnamed.FragmentRecentTripsBinding;
import unnamed.FragmentUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import unnamed.RecentTripsViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.Ride;
import unnamed.Scooter;
import unnamed.SpacingItemDecoration;
import unnamed.ScooterConnection;

public final class RecentTripsFragment extends Fragment {

  public static final int DEFAULT_POSITION = 0;
  public static int stable;

  // Data
  public String scooterId = "";
  /**
   * Null until onViewCreated loads it; reads before then fail with the uninitialized-property
   * exception used below.
   */
  public List<Ride> trips;
  public boolean isInitialized = true;

  // The binding
  public final Lazy binding;

  // Trips list adapter
  public TripsAdapter adapter;

  // VM - Recent trips
  public final ViewModelLazy tripsViewModel;

  // VM - Scooter Viewmodel
  public final ViewModelLazy scooterViewModel;

  // VM - Scooter state
  public final ViewModelLazy scooterStateViewModel;

  /**
   * Builds a BleDeviceInfo from the fragment's arguments on first read; ArgumentsProvider throws
   * if the fragment has no arguments, so the fragment must be created with them.
   */
  public final NavArgsLazy navArgs;

  /**
   * Created once per fragment and passed to each adapter built in onViewCreated, so recreated
   * views reuse it.
   */
  public final TripsAdapter.TripClickListener tripClickListener;

  public RecentTripsFragment() {
    // Both owner lookups used below return this fragment itself, so the trips and dashboard view
    // models live in this fragment's store, while the scooter connections view model uses the
    // activity's store and so outlives this fragment.
    ParentFragmentProvider parentProvider = new ParentFragmentProvider(this);
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
    // The owner is resolved once and shared by the store, extras and factory producers of the
    // trips view model.
    Lazy owner = FragmentUtils.lazy(mode, new OwnerLookup(parentProvider));
    this.tripsViewModel = FragmentUtils.fragmentViewModels(this, Reflection.getOrCreateKotlinClass(RecentTripsViewModel.class),
        new OwnerViewModelStore(owner), new OwnerCreationExtras(owner), new OwnerViewModelFactory(this, owner));
    this.scooterViewModel = FragmentUtils.fragmentViewModels(this, Reflection.getOrCreateKotlinClass(ScooterConnectionsViewModel.class),
        new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    OuterFragmentProvider outerProvider = new OuterFragmentProvider(this);
    Lazy nestedOwner = FragmentUtils.lazy(mode, new NestedOwnerLookup(outerProvider));
    this.scooterStateViewModel = FragmentUtils.fragmentViewModels(this, Reflection.getOrCreateKotlinClass(DashboardViewModel.class),
        new NestedOwnerViewModelStore(nestedOwner), new NestedOwnerCreationExtras(nestedOwner),
        new NestedOwnerViewModelFactory(this, nestedOwner));
    this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(BleDeviceInfo.class), new ArgumentsProvider(this));

    // Inflates the layout on first use and ties it to the view lifecycle
    final class BindingInitializer extends Lambda implements Function0 {
      public BindingInitializer() {
        super(0);
      }

      @Override
      public final Object invoke() {
        Fragment fragment = RecentTripsFragment.this;
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        ViewDataBinding inflated = (FragmentRecentTripsBinding) ViewDataBinding.V(layoutInflater,
            R.layout.fragment_recent_trips, null, null);
        // Ties the binding's LiveData updates to the view lifecycle current at first use;
        // onCreateView resets it for each later view.
        inflated.setLifecycleOwner(fragment.getViewLifecycleOwner());
        return inflated;
      }
    }
    // The binding is created once per fragment instance rather than per view, which is why
    // onCreateView and onViewCreated reset its lifecycle owner and visibility each time.
    this.binding = FragmentUtils.unsafeLazy(new BindingInitializer());
    this.tripClickListener = new TripsAdapter.TripClickListener() {
      @Override
      public final void onTripClick(Ride trip) {
        // The trip's uid is passed as a long under the key tripUid in the navigation arguments.
        long tripUid = trip.uid;
        NavController navController = FragmentUtils.findNavController(RecentTripsFragment.this);
        Bundle args = new Bundle();
        args.putLong("tripUid", tripUid);
        navController.navigate(R.id.action_recentTripsFragment_to_tripDetailFragment, args, null);
      }
    };
  }

  public final FragmentRecentTripsBinding getBinding() {
    return (FragmentRecentTripsBinding) this.binding.getValue();
  }

  public final ScooterConnection getTripInfo() {
    // Looks up the connection for the scooter id in the navigation arguments, using the
    // activity-scoped view model; each call repeats the lookup.
    return ((ScooterConnectionsViewModel) this.scooterViewModel.getValue()).getTripInfo(((BleDeviceInfo) this.navArgs.getValue()).scooterId);
  }

  public final ScooterConnection getScooter() {
    return getTripInfo();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // A view made again keeps the first binding, which then follows the new view's lifecycle.
    this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
    View root = this.getBinding().mRoot;
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return root;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Skips all setup when the fragment is not attached to its host.
    if (this.isAdded()) {
      NavArgsLazy args = this.navArgs;
      // Kept in a field so the trips fetch below uses it.
      this.scooterId = ((BleDeviceInfo) args.getValue()).scooterId;
      // Click listener for the back button
      this.getBinding().backButton.setOnClickListener(new FragmentClickListener(this, 0));
      RecentTripsViewModel viewModel = (RecentTripsViewModel) this.tripsViewModel.getValue();
      String scooterId = this.scooterId;
      Intrinsics.checkNotNullParameter(scooterId, "scooterId");
      // The fetch returns the list directly, so the rest of the setup waits until the trips are
      // loaded.
      List loadedTrips = (List) CoroutineUtils.runBlocking(new FetchTripsCoroutine(viewModel, scooterId, null));
      this.trips = loadedTrips;

      // A null result throws UninitializedPropertyAccessException naming tripsList; the throw null
      // after it is never reached.
      if (loadedTrips == null) {
        Intrinsics.throwUninitializedPropertyAccessException("tripsList");
        throw null;
      }

      // If there are no trips, display the empty state UI
      if (loadedTrips.isEmpty()) {
        View scroll = this.getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(scroll, "scroll");
        // The adapter is still attached below, with the empty list.
        scroll.setVisibility(View.GONE);

        // Click listener for the empty state view
        View emptyStateView = this.getBinding().emptyStateView;
        // Fails with an exception if the binding holds no empty-state view.
        Intrinsics.checkNotNull(emptyStateView);
        emptyStateView.setVisibility(View.VISIBLE);
        emptyStateView.setOnClickListener(new ClickHandler(this, 10));

        // Click listener for the empty action view
        View emptyActionView = this.getBinding().emptyActionView;
        Intrinsics.checkNotNull(emptyActionView);
        emptyActionView.setVisibility(View.VISIBLE);
        emptyActionView.setOnClickListener(new FragmentClickListener(this, 1));
      } else {
        // A view made again keeps the binding's views: the list shows and the empty state goes
        this.getBinding().scrollView.setVisibility(View.VISIBLE);
        this.getBinding().emptyStateView.setVisibility(View.GONE);
        this.getBinding().emptyActionView.setVisibility(View.GONE);
      }

      // The field was assigned from loadedTrips above, which was already checked for null, so this
      // throw does not occur.
      List<Ride> tripsList = this.trips;
      if (tripsList == null) {
        Intrinsics.throwUninitializedPropertyAccessException("tripsList");
        throw null;
      }

      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      TripsAdapter.TripClickListener listener = this.tripClickListener;
      // Initialize the adapter
      this.adapter = new TripsAdapter(tripsList, listener, context);
      RecyclerView recycler = this.getBinding().tripsRecycler;
      this.requireContext();
      recycler.setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false));
      // Tells the recycler that its own size does not depend on the adapter's content, so content
      // changes do not trigger a layout pass of the recycler itself.
      recycler.setHasFixedSize(true);
      // The recycler belongs to the binding, which outlives each view, so without this check every
      // recreated view would add one more spacing decoration.
      if (recycler.getItemDecorationCount() == 0) {
        // The spacing is the pixel size of the radius_10 dimension for the current screen density.
        int spacingInPixels = recycler.getResources().getDimensionPixelSize(R.dimen.radius_10);
        recycler.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
      }

      TripsAdapter tripsAdapter = this.adapter;
      if (tripsAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }

      recycler.setAdapter(tripsAdapter);
      // If the scooter is connected, use the unit setting from the BLE device
      if (this.getTripInfo().isConnected()) {
        tripsAdapter = this.adapter;
        if (tripsAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }

        // When connected, the device LiveData must already hold a value; a null value makes the
        // check throw.
        Object bleDevice = this.getTripInfo().device.getValue();
        Intrinsics.checkNotNull(bleDevice);
        tripsAdapter.imperialUnits = ((BleDevice) bleDevice).imperialUnits;
        // Rebinds all rows so the units flag, which is read only at bind time, takes effect.
        tripsAdapter.notifyDataSetChanged();
        LiveData deviceLiveData = this.getTripInfo().device;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        DeviceUpdateHandler updateHandler = new DeviceUpdateHandler(this);
        // Later device updates reach DeviceUpdateHandler through TripsObserver; LiveData drops the
        // observer when the view lifecycle is destroyed, so each view registers its own.
        deviceLiveData.observe(viewLifecycleOwner, new TripsObserver(updateHandler));
      } else {
        // If the scooter is not connected, use the unit setting from the scooter state
        tripsAdapter = this.adapter;
        if (tripsAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }

        // Reads the scooter id from the arguments again, the same value stored in scooterId above.
        Scooter scooter = ((DashboardViewModel) this.scooterStateViewModel.getValue()).getScooter(((BleDeviceInfo) args.getValue()).scooterId);
        // Without a stored row (no scooter at all), the adapter keeps its default units.
        if (scooter != null) {
          tripsAdapter.imperialUnits = scooter.imperialUnits;
        }
        tripsAdapter.notifyDataSetChanged();
      }
    }

  }
}
