/*
 * An ActionMode callback that offers no actions and keeps any contextual action mode from
 * starting.
 */
package app.ui.toggle;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import gd.v_2;

public final class EmptyActionModeCallback implements ActionMode.Callback {
    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        v_2.l("item", menuItem);
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        v_2.l("menu", menu);
        // Returning false from onCreateActionMode tells Android to abort the action mode, so it
        // never appears.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        v_2.l("menu", menu);
        // Clears any menu items before reporting that nothing was updated.
        menu.clear();
        return false;
    }
}
