// Stands in for ConstraintLayout's DependencyNode (its lists and type are package-private): a position on a run that
// is resolved to a value once its targets are, and then updates what depends on it.
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import java.util.ArrayList;
import java.util.List;

public class LayoutNode implements Dependency {
    public enum Side { UNKNOWN, LEFT, RIGHT, TOP, BOTTOM }

    public final LayoutRun run;
    public Side type = Side.UNKNOWN;
    public final List<Dependency> dependents = new ArrayList<>();
    public final List<LayoutNode> targets = new ArrayList<>();
    public boolean delegateToRun;
    public boolean resolved;
    public int value;

    public LayoutNode(LayoutRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (Dependency dependent : new ArrayList<>(dependents)) {
            dependent.update(this);
        }
    }

    @Override
    public void update(Dependency dependency) {
        for (LayoutNode target : targets) {
            if (!target.resolved) {
                return;
            }
        }
        // Without delegateToRun this stub stops; ConstraintLayout resolves the node from its one
        // target plus margin.
        if (delegateToRun) {
            run.update(this);
        }
    }

    public void clear() {
        dependents.clear();
        targets.clear();
        resolved = false;
        value = 0;
    }
}
