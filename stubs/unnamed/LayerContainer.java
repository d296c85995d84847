// Stands in for Lottie's ContentGroup (its constructor takes other arguments): a named group of contents that a layer
// draws, measures and searches by key path.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.model.KeyPath;
import java.util.ArrayList;
import java.util.List;

public final class LayerContainer {
    public final DeferredRunner runner;
    public final BaseLayer layer;
    public final LayerInfo info;
    public final List<Content> contents = new ArrayList<>();

    public LayerContainer(DeferredRunner runner, BaseLayer layer, LayerInfo info) {
        this.runner = runner;
        this.layer = layer;
        this.info = info;
    }

    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        List<Content> before = new ArrayList<>(contentsBefore);
        for (Content content : contents) {
            content.setContents(before, contentsAfter);
            before.add(content);
        }
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        RectF bounds = new RectF();
        for (Content content : contents) {
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(bounds, parentMatrix, applyParents);
                outBounds.union(bounds);
            }
        }
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (info.hidden) {
            return;
        }
        // This stub draws with the parent matrix and alpha only; Lottie's ContentGroup applies the
        // group's transform first.
        for (Content content : contents) {
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, parentMatrix, parentAlpha);
            }
        }
    }

    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList matches, KeyPath currentPartialKeyPath) {
        BaseLayer.resolveKeyPath(info.name, keyPath, depth, matches, currentPartialKeyPath);
    }
}
