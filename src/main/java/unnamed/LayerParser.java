/*
 * Reads one animated transform from a JSON reader into a ParsedTransform. Its fields are anchor
 * point, position, scale, rotation, opacity, start and end opacity, skew and skew angle.
 * reader.i() and reader.r() wrap the key loop only when V() reports BEGIN_OBJECT. Each case index
 * hands the reader to the matching AnimatableValueParser, AnimatablePathValueParser or
 * KeyframesParser call along with the composition. After the loop, values that change nothing are
 * set to null, so callers see null both for absent keys and for identity values. Opacity and the
 * start and end opacities pass through as read.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

public final class LayerParser {
   public static final jw.a NAMES = jw.a.a("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
   public static final jw.a KEY_NAMES = jw.a.a("k");

   public static ParsedTransform parseLayer(nw reader, LottieComposition composition) throws gw {
      boolean isObject;
      if (reader.V() == jw.b.BEGIN_OBJECT) {
         isObject = true;
      } else {
         isObject = false;
      }

      if (isObject) {
         reader.i();
      }

      AnimatableFloatValue rotation = null;
      AnimatableFloatValue skewAngle = null;
      AnimatableFloatValue skew = null;
      bc anchorPoint = null;
      AnimatableValue position = null;
      AnimatableScaleValue scale = null;
      AnimatableIntegerValue opacity = null;
      AnimatableFloatValue startOpacity = null;
      AnimatableFloatValue endOpacity = null;

      // Each pass fills at most one field, so a repeated key overwrites the value read earlier.
      while (reader.D()) {
         switch (reader.m0(NAMES)) {
            case 0:
               reader.i();
               // Inside the anchor object only KEY_NAMES index 0 sets the anchor point. Any other
               // index calls n0 then s0 and sets nothing.
               while (reader.D()) {
                  if (reader.m0(KEY_NAMES) != 0) {
                     reader.n0();
                     reader.s0();
                  } else {
                     anchorPoint = AnimatablePathValueParser.parse(reader, composition);
                  }
               }
               reader.r();
               break;
            case 1:
               position = AnimatablePathValueParser.parseSplitPath(reader, composition);
               break;
            case 2:
               scale = new AnimatableScaleValue(1, KeyframesParser.parse(1.0F, composition, ScaleXYParser.INSTANCE, reader));
               break;
            case 3:
               composition.addWarning("Lottie doesn't support 3D layers.");
               // falls through: "rz" is read as the rotation
            case 4:
               rotation = AnimatableValueParser.parseFloat(reader, composition, false);
               List keyframes = rotation.keyframes;
               // Rotation needs a first keyframe with a value. An empty list or a null first value
               // gets a 0 keyframe ending at composition.endFrame.
               if (keyframes.isEmpty()) {
                  keyframes.add(new Keyframe(composition, Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.endFrame)));
               } else if (((Keyframe) keyframes.get(0)).startValue == null) {
                  keyframes.set(0, new Keyframe<>(composition, Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.endFrame)));
               }
               break;
            case 5:
               // Opacity is read as integer values, while the start and end opacities are read as
               // floats.
               opacity = AnimatableValueParser.parseInteger(reader, composition);
               break;
            case 6:
               startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
               break;
            case 7:
               endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
               break;
            case 8:
               skew = AnimatableValueParser.parseFloat(reader, composition, false);
               break;
            case 9:
               skewAngle = AnimatableValueParser.parseFloat(reader, composition, false);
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
      bc checkedAnchorPoint = anchorPoint != null && (!anchorPoint.isStatic() || !((PointF) ((Keyframe) anchorPoint.a.get(0)).startValue).equals(0.0F, 0.0F)) ? anchorPoint : null;
      // An AnimatableSplitDimensionPathValue position is always kept.
      AnimatableValue checkedPosition = position != null && (position instanceof AnimatableSplitDimensionPathValue || !position.isStatic() || !((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0.0F, 0.0F)) ? position : null;
      // rotation can be non-null only after the case 4 fix-up, so keyframes.get(0) exists here. A
      // static 0 rotation becomes null, while a static 45, or any animated rotation, is kept.
      if (rotation == null || rotation.isStatic() && ((Float) ((Keyframe) rotation.keyframes.get(0)).startValue).floatValue() == 0.0F) {
         rotation = null;
      }

      if (scale != null) {
         // Scale is dropped only when isStatic() holds and the first keyframe is exactly 1, 1.
         if (scale.isStatic()) {
            ScaleXY firstScale = (ScaleXY) ((Keyframe) scale.keyframes.get(0)).startValue;
            if (firstScale.getScaleX() == 1.0F && firstScale.getScaleY() == 1.0F) {
               scale = null;
            }
         }
      } else {
         scale = null;
      }

      // Skew and skew angle use the same test. A static first value of exactly 0 drops the value,
      // while a static 0.5 or an animated one is kept.
      if (skew == null || skew.isStatic() && ((Float) ((Keyframe) skew.keyframes.get(0)).startValue).floatValue() == 0.0F) {
         skew = null;
      }

      AnimatableFloatValue checkedSkewAngle = skewAngle != null && (!skewAngle.isStatic() || ((Float) ((Keyframe) skewAngle.keyframes.get(0)).startValue).floatValue() != 0.0F) ? skewAngle : null;
      // Arguments go in this order: anchor, position, scale, rotation, opacity, start opacity, end
      // opacity, skew, skew angle. Any of them may be null.
      return new ParsedTransform(checkedAnchorPoint, checkedPosition, scale, rotation, opacity, startOpacity, endOpacity, skew, checkedSkewAngle);
   }
}
