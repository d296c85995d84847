/*
 * Single callback class that implements many library and app callback interfaces; each instance
 * stores one target object and a kind number, and every callback casts the target to the type it
 * expects and either forwards to a static helper or runs inline logic. Methods shared by several
 * interfaces (run, then, apply, onResult) switch on kind to pick a branch, so an instance must be
 * built with the kind that matches the interface it is registered under, or the cast fails. The
 * callbacks cover map events, crash and session event logging, Firestore and Remote Config tasks,
 * index backfill, permission results, phone validity and trip map snapshots.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import androidx.activity.result.ActivityResult;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentReference;
import com.hbb20.CountryCodePicker;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;
import com.mapbox.common.battery.AndroidBatteryMonitor;
import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.maps.CameraChanged;
import com.mapbox.maps.CameraChangedCallback;
import com.mapbox.maps.MapLoaded;
import com.mapbox.maps.MapLoadedCallback;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.MapboxMapRecorder;
import com.mapbox.maps.NativeObserver;
import com.mapbox.maps.PlaybackFinished;
import com.mapbox.maps.RenderFrameFinished;
import com.mapbox.maps.RenderFrameFinishedCallback;
import com.mapbox.maps.Snapshotter;
import com.mapbox.maps.SourceDataLoaded;
import com.mapbox.maps.SourceDataLoadedCallback;
import com.mapbox.maps.StyleImageMissing;
import com.mapbox.maps.StyleImageMissingCallback;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener;
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener;
import com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener;
import com.mapbox.maps.renderer.MapboxRenderer;
import com.veltania.scooters.ui.login.phoneNumber.PhoneNumberFragment;
import com.veltania.scooters.ui.main.requestNotifications.RequestNotificationsFragment;
import com.veltania.scooters.ui.main.scooters.ScootersFragment;
import com.veltania.scooters.ui.main.tripDetail.TripFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadHandler implements Transformer, EventStore.Function, Producer, BundleReceiver, Continuation, DeferredValue.Handler, Source, Listeners.Callback, SuccessContinuation, Runner, Expected.Action, OnFailureListener, Expected.Transformer, PlaybackFinished, RenderFrameFinishedCallback, CameraChangedCallback, SourceDataLoadedCallback, MapLoadedCallback, StyleImageMissingCallback, CountryCodePicker.PhoneNumberValidityChangeListener, ResultCallback, MapView.OnSnapshotReady, Component.Factory {
    /**
     * Selects the branch in methods that serve several interfaces; a value no case matches takes
     * the method's default branch.
     */
    public final int kind;
    /**
     * The object each callback acts on; the type it must have depends on the callback and on kind.
     */
    public final Object target;
    
    @Override
    public void run() {
        MapboxMapRecorder.a((Function0)this.target);
    }
    
    public PayloadHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void run(final CameraChanged changed) {
        NativeObserver.e((OnCameraChangeListener)this.target, changed);
    }
    
    @Override
    public final void run(final MapLoaded loaded) {
        NativeObserver.k((OnMapLoadedListener)this.target, loaded);
    }
    
    @Override
    public final void run(final RenderFrameFinished finished) {
        final int kind = this.kind;
        final Object target = this.target;
        // Kind 17 forwards to a render-frame listener; any other kind treats the target as a
        // MapboxRenderer.
        switch (kind) {
            case 17:
                NativeObserver.j((OnRenderFrameFinishedListener)target, finished);
                return;
            default:
                MapboxRenderer.c((MapboxRenderer)target, finished);
                return;
        }
    }
    
    @Override
    public final void run(final SourceDataLoaded loaded) {
        NativeObserver.f((OnSourceDataLoadedListener)this.target, loaded);
    }
    
    @Override
    public final void run(final StyleImageMissing missing) {
        Snapshotter.c((WeakReference)this.target, missing);
    }
    
    @Override
    public final void run(final Object o) {
        AndroidBatteryMonitor.Companion.b((BatteryMonitorObserver)this.target, (String)o);
    }
    
    @Override
    public final Object then(final Task task) {
        final int kind = this.kind;
        boolean enqueued = false;
        final Object target = this.target;
        switch (kind) {
            case 4: {
                ((ReportCoordinator)target).getClass();
                // On success the session id is logged and the report file is deleted; a failed
                // delete only logs a warning and the report still counts as enqueued.
                if (task.isSuccessful()) {
                    final ReportWithSession result = (ReportWithSession)task.getResult();
                    final CrashLogger logger = CrashLogger.INSTANCE;
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.getSessionId());
                    final File file = result.getReportFile();
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.getPath());
                    }
                    else {
                        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    enqueued = true;
                }
                else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                // Returns a boxed Boolean that is true only when the task succeeded.
                return enqueued;
            }
            case 5: {
                final CountDownLatch latch = (CountDownLatch)target;
                final ExecutorService executor = TaskUtils.EXECUTOR;
                // Kind 5 only releases one waiter on the latch; the task result is ignored and
                // null is returned.
                latch.countDown();
                return null;
            }
            default: {
                final DocumentReference firestore = (DocumentReference)target;
                firestore.getClass();
                final Document result = (Document)task.getResult();
                // When the task returned no document, the snapshot is built with a null document
                // and pendingWrites false.
                final boolean pendingWrites = result != null && result.hasPendingWrites();
                return new DocSnapshot(firestore.b, firestore.a, result, true, pendingWrites);
            }
        }
    }
    
    @Override
    public final void onResult(final Object o) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final ScootersFragment scootersFragment = (ScootersFragment)target;
                final ActivityResult resultData = (ActivityResult)o;
                final int request_CODE = ScootersFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(scootersFragment, "this$0");
                // Permissions count as granted only when the activity returned RESULT_OK (-1) and
                // both GPS and location are enabled; otherwise nothing happens.
                if (resultData.getResultCode() == -1 && FragmentUtilsKt.isGpsEnabled(scootersFragment) & FragmentUtilsKt.isLocationEnabled(scootersFragment)) {
                    scootersFragment.onPermissionsGranted();
                    return;
                }
                break;
            }
            case 24: {
                final RequestNotificationsFragment requestNotificationsFragment = (RequestNotificationsFragment)target;
                final boolean booleanValue = (boolean)o;
                final int requestCode = RequestNotificationsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(requestNotificationsFragment, "this$0");
                // Both answers mark the request answered, store the choice as the notification
                // permission and navigate on; only the stored flag differs.
                if (booleanValue) {
                    requestNotificationsFragment.onAnswered();
                    NotificationPrefs.setNotificationPermission(true);
                    requestNotificationsFragment.navigateNext();
                    return;
                }
                requestNotificationsFragment.onAnswered();
                NotificationPrefs.setNotificationPermission(false);
                requestNotificationsFragment.navigateNext();
            }
        }
    }
    
    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final EventLogger eventLogger = (EventLogger)target;
                final SessionEvent sessionEvent = (SessionEvent)o;
                eventLogger.getClass();
                SessionEvents.INSTANCE.getClass();
                // The default branch encodes the session event to a string, logs it and returns
                // its UTF-8 bytes as the payload.
                final String encode = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
                Intrinsics.checkNotNullExpressionValue(encode, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: ".concat(encode));
                final byte[] bytes = encode.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
            case 1: {
                final EventStore eventStore = (EventStore)target;
                final Cursor cursor = (Cursor)o;
                final Encoding encoding = EventStore.DEFAULT_ENCODING;
                eventStore.getClass();
                // Each row gives a count in column 0 and a string in column 1, recorded as dropped
                // with MAX_RETRIES_REACHED; an empty cursor records nothing.
                while (cursor.moveToNext()) {
                    final int count = cursor.getInt(0);
                    final String string = cursor.getString(1);
                    eventStore.recordDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                }
                return null;
            }
        }
    }
    
    @Override
    public final Object provide() {
        return ((ValueSource)this.target).value();
    }
    
    @Override
    public final void onBundle(final Bundle bundle) {
        ((BundleForwarder)this.target).receiver.onBundle(bundle);
    }
    
    @Override
    public final Component create(final CreationArgs args) {
        // Arguments are only null-checked; the same component instance is returned on every call.
        final Component component = (Component)this.target;
        final byte[] data = ComponentFactories.DATA;
        Intrinsics.checkNotNullParameter(component, "$this_asFactory");
        Intrinsics.checkNotNullParameter(args, "it");
        return component;
    }
    
    @Override
    public final void onValidityChanged(final boolean valid) {
        d(valid);
    }

    public final void d(final boolean valid) {
        final PhoneNumberFragment fragment = (PhoneNumberFragment)this.target;
        final int requestCode = PhoneNumberFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The submit button stays enabled exactly while the picker reports a valid number.
        fragment.getBinding().buttonSubmit.setEnabled(valid);
    }
    
    @Override
    public final void handle(final ValueProvider provider) {
        final LazyHolder holder = (LazyHolder)this.target;
        // The value is read and stored under the holder's lock, and onLoaded also runs inside it,
        // so other code synchronized on the holder sees the value only after onLoaded has
        // finished.
        synchronized (holder) {
            final LoadedValue loaded = (LoadedValue)provider.get();
            holder.value = loaded;
            // A null value is still stored, but nothing is notified.
            if (loaded != null) {
                loaded.onLoaded();
            }
        }
    }
    
    @Override
    public final Object get() {
        // Backfills index entries group by group within a budget of maxDocuments and returns how
        // many documents were handled. It stops when the budget is spent, no group is returned, or
        // a group repeats. E.g. with budget 50, a first group of 30 documents leaves 20 and a
        // second group of 20 leaves 0, so 50 is returned.
        final Backfiller backfiller = (Backfiller)this.target;
        final LazySupplier<IndexStore> indexStoreSupplier = backfiller.indexManager;
        final IndexStore indexStore = indexStoreSupplier.get();
        final HashSet<String> set = new HashSet<String>();
        final int limit = backfiller.maxDocuments;
        final int total = limit;
        int remaining = limit;
        while (remaining > 0) {
            final String collectionGroup = indexStore.nextCollectionGroup();
            // The set keeps a group from being processed twice in one call, which also ends the
            // loop if the same group keeps coming back.
            if (collectionGroup == null || set.contains(collectionGroup)) {
                break;
            }
            DebugLog.debug("IndexBackfiller", "Processing collection: %s", collectionGroup);
            final IndexStore store = indexStoreSupplier.get();
            final DocumentsView view = backfiller.documentsView.get();
            final Offset minOffset = store.minOffset(collectionGroup);
            final Map<DocKey, MutableDoc> documents = view.remoteCache.getAll(collectionGroup, minOffset, remaining);
            Map overlays;
            // Overlays are fetched only when budget is left after the remote documents, and at
            // most that many.
            if (remaining - documents.size() > 0) {
                overlays = view.overlayCache.getOverlays(minOffset.batchId, remaining - documents.size(), collectionGroup);
            }
            else {
                overlays = new HashMap();
            }
            int largestBatchId = -1;
            for (final Overlay overlay : ((Map<Object, Overlay>)overlays).values()) {
                // Overlay keys not already loaded are added: a PatchChange mutation uses the
                // remote document, any other mutation an invalid document.
                if (!documents.containsKey(overlay.getMutation().key)) {
                    final DocKey key = overlay.getMutation().key;
                    documents.put(key, (overlay.getMutation() instanceof PatchChange) ? view.remoteCache.getDocument(overlay.getMutation().key) : MutableDoc.invalid(overlay.getMutation().key));
                }
                // Tracks the highest overlay batch id; it stays -1 when there are no overlays.
                largestBatchId = Math.max(largestBatchId, overlay.getBatchId());
            }
            view.populateOverlays(overlays, documents.keySet());
            final ViewResult result = ViewResult.of(largestBatchId, view.computeViews(documents, overlays, Collections.emptySet()));
            final SortedDocMap<DocKey, Document> resultDocuments = result.documents;
            store.updateEntries(resultDocuments);
            final Iterator<Map.Entry<DocKey, Document>> iterator = resultDocuments.iterator();
            Offset maxOffset = minOffset;
            while (iterator.hasNext()) {
                // The new offset is the largest document offset, starting from the previous
                // minimum so it never moves back.
                final Offset candidate = OffsetFactory.INSTANCE.fromDocument(iterator.next().getValue());
                if (candidate.compareTo(maxOffset) > 0) {
                    maxOffset = candidate;
                }
            }
            final Object[] array = { null };
            // The batch id is the larger of the result's and the previous offset's, e.g. no
            // overlays (-1) and a stored 4 give 4.
            array[0] = new Offset(maxOffset.readTime, maxOffset.documentKey, Math.max(result.batchId, minOffset.batchId));
            DebugLog.debug("IndexBackfiller", "Updating offset: %s", array);
            store.updateCollectionGroup(collectionGroup, (Offset)array[0]);
            // The budget shrinks by the documents written, which can include overlay-only keys
            // added above.
            remaining -= resultDocuments.size();
            set.add(collectionGroup);
        }
        return total - remaining;
    }
    
    @Override
    public final Task then(final Object o) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse)target;
                // The default branch ignores the input and returns a completed task holding the
                // stored fetch response.
                return Tasks.forResult((Object)response);
            }
            case 10: {
                final ConfigFacade facade = (ConfigFacade)target;
                final Void ignored = (Void)o;
                final Task fetched = facade.fetchedCache.load();
                final Task active = facade.activeCache.load();
                // Loads the fetched and active caches together and continues on the facade's
                // executor once both finish, whether or not either failed.
                return Tasks.whenAllComplete(fetched, active).continueWithTask(facade.executor, new ActivationContinuation(facade, fetched, active, 3));
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o) {
        return MapboxMap.e((MapboxMap)this.target, (String)o);
    }
    
    @Override
    public final void onFailure(final Exception ex) {
        GoogleDeviceLocationProvider.i((GoogleDeviceLocationProvider)this.target, ex);
    }
    
    @Override
    public final void onSnapshotReady(final Bitmap bitmap) {
        final TripFragment tripFragment = (TripFragment)this.target;
        // A null bitmap is ignored and nothing is saved.
        if (bitmap != null) {
            final int requestCode = TripFragment.REQUEST_CODE;
            final Ride ride = tripFragment.getRide();
            // Scales the snapshot so its longer side is 220 px with the aspect ratio kept: 400x200
            // gives n=2.0 and 220x110, 200x400 gives n=0.5 and 110x220, and a square takes the
            // else branch and becomes 220x220.
            final float n = bitmap.getWidth() / (float)bitmap.getHeight();
            int n2;
            int n3;
            if (n > 1.0f) {
                final int n4 = 220;
                n2 = (int)(n4 / n);
                n3 = n4;
            }
            else {
                n3 = (int)(220 * n);
                n2 = 220;
            }
            final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, n3, n2, true);
            Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect; the bytes are Base64-encoded
            // with default flags and stored on the ride.
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            final String encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
            ride.getClass();
            ride.snapshot = encodeToString;
            // The ride is then saved through the view model, blocking the calling thread until it
            // is done; the returned number is discarded.
            final TripViewModel viewModel = (TripViewModel)tripFragment.viewModel.getValue();
            final Ride currentRide = tripFragment.getRide();
            Intrinsics.checkNotNullParameter(currentRide, "ride");
            ((Number)CoroutineUtils.runBlocking(new SaveRideBlock(viewModel, currentRide, null))).longValue();
        }
    }
}
