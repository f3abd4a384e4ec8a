package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in name: AndroidX's ViewDataBinding, which the decompiled bindings extend with its members
 * under minified names: o = executeBindings, p = hasPendingBindings, t = requestRebind,
 * s = mapBindings, q = DataBindingUtil.inflate. The constructor takes the decompile's argument
 * order (field count, root, component). The bindings have no variables or observed fields, so
 * setVariable and onFieldChange report nothing handled, and invalidateAll asks for a rebind.
 */
public abstract class e_2 extends ViewDataBinding {
    protected e_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /** mapBindings, without a component or included layouts */
    public static Object[] s(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, null, viewsWithIds);
    }

    /** DataBindingUtil.inflate, not attached to the parent */
    public static ViewDataBinding q(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    /** executeBindings */
    public abstract void o();

    /** hasPendingBindings */
    public abstract boolean p();

    /** requestRebind */
    public final void t() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        return p();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
