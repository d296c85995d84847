package unnamed;

import com.airbnb.lottie.utils.MiscUtils;

public final class ScheduledUpdate implements Nz.l {
   public final Nz owner;
   public final float scale;

   public ScheduledUpdate(Nz owner, float scale) {
      this.owner = owner;
      this.scale = scale;
   }

   /**
    * With no composition yet, re-queues itself on owner.g. Otherwise passes MiscUtils.lerp's result,
    * truncated to int, to owner.k.
    */
   @Override
   public final void run() {
      Nz owner = this.owner;
      Fz composition = owner.b_3;
      float scale = this.scale;
      if (composition == null) {
         owner.g.add(new ScheduledUpdate(owner, scale));
      } else {
         owner.k((int) MiscUtils.lerp(composition.k, composition.l, scale));
      }
   }
}
