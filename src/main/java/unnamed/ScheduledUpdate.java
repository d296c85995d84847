package unnamed;

import com.airbnb.lottie.utils.MiscUtils;

public final class ScheduledUpdate implements LottieDrawable.LazyCompositionTask {
   public final LottieDrawable owner;
   public final float scale;

   public ScheduledUpdate(LottieDrawable owner, float scale) {
      this.owner = owner;
      this.scale = scale;
   }

   /**
    * With no composition yet, re-queues itself on owner.lazyCompositionTasks. Otherwise passes
    * MiscUtils.lerp's result, truncated to int, to owner.setFrame.
    */
   @Override
   public final void run() {
      LottieDrawable owner = this.owner;
      LottieComposition composition = owner.composition;
      float scale = this.scale;
      if (composition == null) {
         owner.lazyCompositionTasks.add(new ScheduledUpdate(owner, scale));
      } else {
         owner.setFrame((int) MiscUtils.lerp(composition.startFrame, composition.endFrame, scale));
      }
   }
}
