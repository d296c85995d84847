/*
 * Computes a barrier line's position from the widgets it references. resolveDependencies runs
 * first. It links the barrier's single start node to one edge of each referenced child, chosen by
 * barrierType, and it makes that start node a target of the barrier widget's own run nodes. Once
 * the children are resolved, applyConstraints picks the smallest or largest child edge, adds the
 * margin and resolves start with it. updateDimension then copies that value into the widget's x or
 * y. isResolved always reports false, so the run is never treated as finished.
 */
package unnamed;

import java.util.ArrayList;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;

public final class BarrierRun extends LayoutRun {
    public BarrierRun(LayoutWidget widget) { super(widget); }

    /**
     * Makes from depend on the barrier's start node: start records from as a dependent, and from
     * records start as a target, so from is updated once start resolves.
     */
    public final void addDependency(LayoutNode from) {
        start.dependents.add(from);
        from.targets.add(start);
    }

    @Override
    public final void clearDependencies() {
        // Drops the group and resets the start node so that resolveDependencies can link
        // everything again from scratch.
        group = null;
        start.clear();
    }

    @Override
    public final void resolveDependencies() {
        LayoutWidget rc = widget;
        // Only BarrierWidget instances get links; for any other widget the run keeps no
        // dependencies.
        if (!(rc instanceof BarrierWidget)) {
            return;
        }

        // Set before the switch, so it holds even for a barrierType outside 0 to 3, where no node
        // is linked.
        start.delegateToRun = true;
        BarrierWidget barrier = (BarrierWidget) rc;
        int orientation = barrier.barrierType;
        boolean hasBarrier = barrier.allowsGoneWidget;
        // One node serves all four orientations; only its side type and the child edge it watches
        // change.
        LayoutNode nodeH = start;

        switch (orientation) {
            case 0: // LEFT
                nodeH.type = LayoutNode.Side.LEFT;
                for (int i = 0; i < barrier.widgetCount; ++i) {
                    LayoutWidget child = barrier.widgets[i];
                    // Children whose visibility is 8 are skipped unless allowsGoneWidget is set,
                    // so they take no part in the min or max later.
                    if (!hasBarrier && child.visibility == 8) continue;
                    LayoutNode leftH = child.horizontalRun.start;
                    leftH.dependents.add(nodeH);
                    nodeH.targets.add(leftH);
                }
                // Both ends of the barrier's own horizontal run wait on the barrier value, because
                // a barrier has no width of its own.
                addDependency(widget.horizontalRun.start);
                addDependency(widget.horizontalRun.end);
                break;
            case 1: // RIGHT
                nodeH.type = LayoutNode.Side.RIGHT;
                for (int i = 0; i < barrier.widgetCount; ++i) {
                    LayoutWidget child = barrier.widgets[i];
                    if (!hasBarrier && child.visibility == 8) continue;
                    LayoutNode rightH = child.horizontalRun.end;
                    rightH.dependents.add(nodeH);
                    nodeH.targets.add(rightH);
                }
                addDependency(widget.horizontalRun.start);
                addDependency(widget.horizontalRun.end);
                break;
            case 2: // TOP
                nodeH.type = LayoutNode.Side.TOP;
                for (int i = 0; i < barrier.widgetCount; ++i) {
                    LayoutWidget child = barrier.widgets[i];
                    if (!hasBarrier && child.visibility == 8) continue;
                    LayoutNode topH = child.verticalRun.start;
                    topH.dependents.add(nodeH);
                    nodeH.targets.add(topH);
                }
                // The TOP and BOTTOM cases attach to the vertical run instead of the horizontal
                // one.
                addDependency(widget.verticalRun.start);
                addDependency(widget.verticalRun.end);
                break;
            case 3: // BOTTOM
                nodeH.type = LayoutNode.Side.BOTTOM;
                for (int i = 0; i < barrier.widgetCount; ++i) {
                    LayoutWidget child = barrier.widgets[i];
                    if (!hasBarrier && child.visibility == 8) continue;
                    LayoutNode bottomH = child.verticalRun.end;
                    bottomH.dependents.add(nodeH);
                    nodeH.targets.add(bottomH);
                }
                addDependency(widget.verticalRun.start);
                addDependency(widget.verticalRun.end);
                break;
        }
    }

    @Override
    public final boolean isResolved() { return false; }

    @Override
    public final void updateDimension() {
        LayoutWidget rc = widget;
        if (rc instanceof BarrierWidget) {
            BarrierWidget barrier = (BarrierWidget) rc;
            int orientation = barrier.barrierType;

            if (orientation == 0 || orientation == 1) { // LEFT or RIGHT
                // LEFT and RIGHT barriers place the widget horizontally; every other type writes
                // y.
                widget.x = start.value;
            } else { // TOP or BOTTOM
                widget.y = start.value;
            }
        }
    }

    @Override
    public final void applyConstraints(Dependency dependency) {
        BarrierWidget barrier = (BarrierWidget) widget;
        int orientation = barrier.barrierType;
        int maxVal = 0;
        // -1 marks "no value seen yet", so the first target always sets the minimum, while maxVal
        // starts at 0.
        int minVal = -1;

        for (LayoutNode outDep : (ArrayList<LayoutNode>) start.targets) {
            int value = outDep.value;
            if (minVal == -1 || value < minVal) {
                minVal = value;
            }
            if (maxVal < value) {
                maxVal = value;
            }
        }

        // LEFT and TOP use the nearest edge, the rest use the farthest. Example with targets 40,
        // 10, 25 and margin 5: LEFT resolves to 15 and RIGHT to 45. With no targets, LEFT resolves
        // to margin minus 1 and RIGHT to the margin.
        if (orientation == 0 || orientation == 2) { // LEFT or TOP
            start.resolve(minVal + barrier.margin);
        } else { // RIGHT or BOTTOM
            start.resolve(maxVal + barrier.margin);
        }
    }
}
