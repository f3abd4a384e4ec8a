package app.state;

/**
 * The index of the selected chip in Edit Profile's age-range list, shared by the list builder
 * (which records it), the chip callback and the runnable that scrolls to it. Null: none selected.
 */
public final class SelectionState {
    public Integer selectedIndex;
}
