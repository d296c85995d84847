// Stands in for Lottie's BaseLayer (its constructor and drawing hook are package-private): a layer of a
// DeferredRunner's animation, with the keyframe animations it drives, its transform, bounds and key paths.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseLayer {
    public final DeferredRunner runner;
    public final LayerModel layerModel;
    public final Matrix transformMatrix = new Matrix();
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public BaseLayer(DeferredRunner runner, LayerModel layerModel) {
        this.runner = runner;
        this.layerModel = layerModel;
    }

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
        animations.remove(animation);
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0f, 0f, 0f, 0f);
        // Lottie also applies the layer's transform and, with applyParents, its parents'; here
        // both are ignored.
        transformMatrix.set(parentMatrix);
    }

    public abstract void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList matches, KeyPath currentPartialKeyPath) {
        resolveKeyPath(layerModel.name, keyPath, depth, matches, currentPartialKeyPath);
    }

    /** Adds the key path of an element named name when keyPath resolves to it. */
    static void resolveKeyPath(String name, KeyPath keyPath, int depth, List matches, KeyPath currentPartialKeyPath) {
        if (keyPath.matches(name, depth) && keyPath.fullyResolvesTo(name, depth)) {
            matches.add(currentPartialKeyPath.addKey(name));
        }
    }
}
