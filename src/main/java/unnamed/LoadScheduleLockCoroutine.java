/*
 * Coroutine body that checks whether the fragment's selected scooter has a live connection and,
 * when it does not, disables the schedule-lock field. invoke builds a fresh instance through
 * create, which carries only the fragment, and runs invokeSuspend once with Unit. The body has no
 * suspension point, so it finishes in a single pass and always returns Unit, never
 * COROUTINE_SUSPENDED.
 */
package unnamed;

import android.view.View;

import com.veltania.scooters.ui.main.settings.SettingsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adjust the schedule-lock feature (according to the scooter connection state)
 *
 * @property settingsFragment SettingsFragment reference
 */
@DebugMetadata(
        c = "com.veltania.scooters.ui.main.settings.SettingsFragment$loadScheduleLock$1",
        f = "SettingsFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadScheduleLockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsFragment settingsFragment;

    public LoadScheduleLockCoroutine(SettingsFragment fragment, Continuation<? super LoadScheduleLockCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.settingsFragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // The value argument is ignored, because the new instance needs nothing but the fragment.
      return (Continuation)(new LoadScheduleLockCoroutine(this.settingsFragment, (Continuation) continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadScheduleLockCoroutine)(Object)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the resumed result is a failure. From invoke the result is Unit, so the body
      // goes on.
      ResultKt.throwOnFailure(result);
      int flags = SettingsFragment.stableFlags;
      SettingsFragment fragment = this.settingsFragment;
      // The connection is looked up by the scooter id of the fragment's current selection each
      // time this runs, so it reflects the selection at that moment.
      boolean connected = fragment.getConnectionManager().getConnection(fragment.getSelection().scooterId).isConnected();
      // This value is applied to lytScheduleLock below, so both layouts end up GONE.
      int visibility = View.GONE;
      // Views change only when the scooter is disconnected. Then the field shows the hint and is
      // disabled, and both layouts are hidden. A connected scooter leaves
      // everything as it was.
      if (!connected) {
         fragment.getBinding().scheduleLockField.setHint((CharSequence)fragment.getString(com.veltania.scooters.R.string.no_scooter_connected));
         fragment.getBinding().scheduleLockField.setEnabled(false);
         View view = fragment.getBinding().lytAboutMyScooter;
         Intrinsics.checkNotNullExpressionValue(view, "lytAboutMyScooter");
         view.setVisibility(View.GONE);
         view = fragment.getBinding().lytScheduleLock;
         Intrinsics.checkNotNullExpressionValue(view, "lytScheduleLock");
         view.setVisibility(visibility);
      }

      return Unit.INSTANCE;
   }
}
