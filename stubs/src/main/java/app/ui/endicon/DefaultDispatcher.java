package app.ui.endicon;

/**
 * Stand-in name: Material's DropdownMenuEndIconDelegate (package-private, no public API), whose
 * icon click (show or hide the dropdown, called refresh here) the app's merged
 * EndIconClickListener kind 1 runs. The app holds no copy of it, so nothing is of this type.
 */
public abstract class DefaultDispatcher extends EndIconDelegate {
    protected DefaultDispatcher(EndCompoundLayout endLayout) {
        super(endLayout);
    }

    /** showHideDropdown */
    public abstract void refresh();
}
