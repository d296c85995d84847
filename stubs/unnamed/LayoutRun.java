// Stands in for ConstraintLayout's WidgetRun (its steps are package-private): the run of one widget along one axis,
// between a start and an end node; when the nodes it depends on are resolved it applies its constraints.
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;

public abstract class LayoutRun implements Dependency {
    public final LayoutWidget widget;
    public final LayoutNode start = new LayoutNode(this);
    public final LayoutNode end = new LayoutNode(this);
    public Object group;

    public LayoutRun(LayoutWidget widget) {
        this.widget = widget;
    }

    public abstract void clearDependencies();

    public abstract void resolveDependencies();

    public abstract boolean isResolved();

    public abstract void updateDimension();

    public abstract void applyConstraints(Dependency dependency);

    @Override
    public void update(Dependency dependency) {
        applyConstraints(dependency);
    }
}
