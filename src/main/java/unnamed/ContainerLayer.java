/*
 * Lottie-style layer that wraps a LayerContainer and forwards bounds, drawing and key-path
 * resolution to it. The layer draws nothing itself, so whatever appears on screen comes from the
 * container's contents.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import com.airbnb.lottie.model.KeyPath;

public final class ContainerLayer extends BaseLayer {
    public final LayerContainer container;

    public ContainerLayer(DeferredRunner runner, LayerModel animationLayer) {
        super(runner, animationLayer);
        // The container is described by a LayerInfo named "__container" that carries this layer's
        // model id.
        LayerInfo compositionLayer = new LayerInfo(
                "__container",
                animationLayer.id,
                false
        );
        this.container = new LayerContainer(runner, this, compositionLayer);
        // The container starts with empty content lists, so at first draw adds nothing and
        // getBounds adds nothing beyond the base bounds.
        container.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The base class fills outBounds first; the container then adds its own bounds using this
        // layer's transformMatrix rather than parentMatrix.
        container.getBounds(outBounds, this.transformMatrix, applyParents);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        container.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList matches, KeyPath actDefer) {
        container.resolveKeyPath(keyPath, depth, matches, actDefer);
    }
}
