/*
 * Deferred action that sets the owner's animator frame range from index to offset plus 0.99 once a
 * composition is loaded, or queues itself again on the owner's pending list if none is loaded yet.
 * For example, offset 10 gives an end of 10.99.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

public final class DeferredPositionUpdate implements DeferredRunner.PendingAction {
   public final DeferredRunner owner;
   public final int index;
   public final int offset;

   public DeferredPositionUpdate(final DeferredRunner owner, final int index, final int offset) {
      this.owner = owner;
      this.index = index;
      this.offset = offset;
   }

   @Override
   public final void run() {
      DeferredRunner runner = this.owner;
      LottieComposition composition = runner.composition;
      if (composition == null) {
         // A new copy with the same values is queued because the frame range cannot be applied
         // without a composition.
         runner.pendingActions.add(new DeferredPositionUpdate(runner, this.index, this.offset));
      } else {
         runner.animator.setFrameRange(this.index, 0.99F + (float)this.offset);
      }

   }
}
