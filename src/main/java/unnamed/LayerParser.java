package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Reads a layer transform and drops the parts that carry no effect.
 */
public final class LayerParser {
   /**
    * A name's index here is its case number in parseLayer, so reorder both together.
    */
   public static final jw.a NAMES = jw.a.a("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
   public static final jw.a KEY_NAMES = jw.a.a("k");

   public static P1 parseLayer(nw reader, LottieComposition composition) throws gw {
      boolean isObject;
      // The transform may be bare or wrapped in an object. Only a wrapper is opened and closed.
      if (reader.V() == jw.b.BEGIN_OBJECT) {
         isObject = true;
      } else {
         isObject = false;
      }

      if (isObject) {
         reader.i();
      }

      K1 rotation = null;
      K1 skewAngle = null;
      K1 skew = null;
      bc anchorPoint = null;
      R1 position = null;
      L1 scale = null;
      J1 opacity = null;
      K1 startOpacity = null;
      K1 endOpacity = null;

      while (reader.D()) {
         switch (reader.m0(NAMES)) {
            case 0:
               reader.i();
               // Inside "a" only key "k" is read. Other keys are skipped.
               while (reader.D()) {
                  if (reader.m0(KEY_NAMES) != 0) {
                     reader.n0();
                     reader.s0();
                  } else {
                     anchorPoint = M1.a(reader, composition);
                  }
               }
               reader.r();
               break;
            case 1:
               position = M1.b(reader, composition);
               break;
            case 2:
               scale = new L1(1, Tw.a(1.0F, composition, zQ.a, reader));
               break;
            case 3:
               // Only a warning is recorded, and parsing continues.
               composition.addWarning("Lottie doesn't support 3D layers.");
               // falls through: "rz" is read as the rotation
            case 4:
               rotation = Ku.Y(reader, composition, false);
               List keyframes = (List) rotation.b;
               // Rotation needs a first keyframe with a value. An empty list or a null first value
               // gets a 0 keyframe ending at composition.endFrame.
               if (keyframes.isEmpty()) {
                  keyframes.add(new Qw(composition, Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.endFrame)));
               } else if (((Qw) keyframes.get(0)).b == null) {
                  keyframes.set(0, new Qw<>(composition, Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.endFrame)));
               }
               break;
            case 5:
               opacity = Ku.Z(reader, composition);
               break;
            case 6:
               startOpacity = Ku.Y(reader, composition, false);
               break;
            case 7:
               endOpacity = Ku.Y(reader, composition, false);
               break;
            case 8:
               skew = Ku.Y(reader, composition, false);
               break;
            case 9:
               skewAngle = Ku.Y(reader, composition, false);
               break;
            default:
               reader.n0();
               reader.s0();
         }
      }

      if (isObject) {
         reader.r();
      }

      // Zero points, rotations and skews and a unit scale carry no transform and are dropped
      bc checkedAnchorPoint = anchorPoint != null && (!anchorPoint.c() || !((PointF) ((Qw) anchorPoint.a.get(0)).b).equals(0.0F, 0.0F)) ? anchorPoint : null;
      // An N1 position is always kept.
      R1 checkedPosition = position != null && (position instanceof N1 || !position.c() || !((PointF) ((Qw) position.b().get(0)).b).equals(0.0F, 0.0F)) ? position : null;
      if (rotation == null || rotation.c() && ((Float) ((Qw) ((List) rotation.b).get(0)).b).floatValue() == 0.0F) {
         rotation = null;
      }

      if (scale != null) {
         // Scale is dropped only when c() holds and the first keyframe is exactly 1, 1.
         if (scale.c()) {
            yQ firstScale = (yQ) ((Qw) ((List) scale.b).get(0)).b;
            if (firstScale.a == 1.0F && firstScale.b == 1.0F) {
               scale = null;
            }
         }
      } else {
         scale = null;
      }

      if (skew == null || skew.c() && ((Float) ((Qw) ((List) skew.b).get(0)).b).floatValue() == 0.0F) {
         skew = null;
      }

      // A skew angle is dropped under the same rule as skew. Opacity values are never dropped.
      K1 checkedSkewAngle = skewAngle != null && (!skewAngle.c() || ((Float) ((Qw) ((List) skewAngle.b).get(0)).b).floatValue() != 0.0F) ? skewAngle : null;
      return new P1(checkedAnchorPoint, checkedPosition, scale, rotation, opacity, startOpacity, endOpacity, skew, checkedSkewAngle);
   }
}
