// Stands in for androidx.databinding.ViewDataBinding, the data-binding runtime's base of generated
// bindings (not served): it inflates a layout and hands it to the app's mapper for its binding, maps
// the views of a bound layout into slots by tag and id, and runs a binding's executeBindings after it
// is invalidated. The one-letter names are the minified ones the decompiled code calls.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.veltania.scooters.R;

import unnamed.BindingMappers;
import unnamed.DataBindingComponent;

public abstract class ViewDataBinding {
    /** The root view of the bound layout; t is its minified name. */
    public final View mRoot;
    public final View t;
    /** The binding whose layout includes this one, which rebinds it; z is its minified name. */
    public ViewDataBinding mContainingBinding;
    public ViewDataBinding z;
    /** Dirty bits of a binding that binds no variables; generated bindings with variables keep their own. */
    public long dirtyFlags = -1L;
    protected final Object mBindingComponent;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    /**
     * localFieldCount is ignored here; the library keeps one field observer per count.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        t = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only stores the owner; the library also observes its lifecycle and passes it to the
        // LiveData listeners.
        mLifecycleOwner = lifecycleOwner;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /** Runs the pending bindings now; an included binding hands this to the binding that includes it. */
    public void executePendingBindings() {
        ViewDataBinding containing = containingBinding();
        if (containing != null) {
            containing.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Runs this binding's own pending bindings, as the binding that includes it does from its executeBindings. */
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
        } else if (hasPendingBindings()) {
            mIsExecutingPendingBindings = true;
            executeBindings();
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the root view's thread, once until it has run. */
    protected void requestRebind() {
        ViewDataBinding containing = containingBinding();
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts without asking the lifecycle owner; the library waits while that owner is below
        // STARTED.
        mRoot.post(() -> {
            synchronized (this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        });
    }

    private ViewDataBinding containingBinding() {
        return mContainingBinding != null ? mContainingBinding : z;
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public final void W() {
        invalidateAll();
    }

    public final boolean U() {
        return hasPendingBindings();
    }

    public final void R() {
        executeBindings();
    }

    public final void S() {
        executeBindingsInternal();
    }

    public final void Z() {
        requestRebind();
    }

    /** notifyChange(): no property-change callbacks are registered on the bindings of this app. */
    public final void A() {
    }

    public final void b0(View view) {
        setRootTag(view);
    }

    /** Inflates a layout, not attached to parent, and returns the binding the app's mapper makes of it. */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, false);
        return BindingMappers.mapper.getDataBinder((DataBindingComponent) bindingComponent, root, layoutId);
    }

    public static ViewDataBinding V(LayoutInflater inflater, int layoutId, ViewGroup parent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, bindingComponent);
    }

    /**
     * The views of a bound layout by slot: the root (tag "layout/..._0") in slot 0, a view tagged
     * "binding_N" in slot N, a view whose id viewsWithIds lists in that id's slot, and in the slots
     * that includes names, the bindings of the layouts included in a tagged view.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] Y(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int includeIndex = -1;
        boolean bound = false;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            includeIndex = slot(bindings, view, tagText.substring(tagText.lastIndexOf('_') + 1));
            bound = true;
        } else if (tagText != null && tagText.startsWith("binding_")) {
            includeIndex = slot(bindings, view, tagText.substring("binding_".length()));
            bound = true;
        }
        if (!bound && viewsWithIds != null && view.getId() > 0) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null || includeIndex < 0 ? -1
                    : findInclude(child.getTag(), includes.layouts[includeIndex], nextInclude);
            if (include >= 0) {
                nextInclude = include + 1;
                int index = includes.indexes[includeIndex][include];
                if (bindings[index] == null) {
                    // Binds the included child alone; the library also binds an included merge
                    // layout spread over several children.
                    bindings[index] = BindingMappers.mapper.getDataBinder((DataBindingComponent) bindingComponent, child, includes.layoutIds[includeIndex][include]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Puts view in the slot the tag's number names; that number is also the view's entry in includes. */
    private static int slot(Object[] bindings, View view, String number) {
        int index = Integer.parseInt(number);
        if (bindings[index] == null) {
            bindings[index] = view;
        }
        return index;
    }

    /** The position in layouts, from start on, of the layout whose root carries tag ("layout/name_0"). */
    private static int findInclude(Object tag, String[] layouts, int start) {
        if (layouts == null || !(tag instanceof String) || !((String) tag).endsWith("_0") || ((String) tag).indexOf('/') < 0) {
            return -1;
        }
        String text = (String) tag;
        String name = text.substring(text.indexOf('/') + 1, text.length() - 2);
        for (int i = start; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The layouts included in the tagged views of a layout: by tag number, their names, slots and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
