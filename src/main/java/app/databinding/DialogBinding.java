package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import settings.SessionSettings;

/**
 * The toolbar binder BaseFragment.setupToolbar builds as new DialogBinding(21, null) (the
 * minifier merged it with other classes under g5.DialogBinding, whose kind 22 is the view-model
 * factory holder): bind shows the top toolbar's parts a screen asks for in its SessionSettings.
 */
public final class DialogBinding {
    public final int kind;

    /** Kind 21 (the second argument is unused). */
    public DialogBinding(int kind, Object unused) {
        this.kind = kind;
    }

    /**
     * What the screens pass, by where they pass it: isEnabled for a sub-screen (back button and
     * the title), isVisible for a tab screen (the top logo), isLocked for the profile tab (the
     * user-profiles button), isArchived for every tab (the notifications bell); count is the end
     * icon's drawable (the device list's info icon), null for none. isPinned, isShared,
     * isFavorite and isDeleted are false on every screen and show the search, pencil, save and
     * edit buttons; subtitle labels the end text button (the Google Fit guide's Skip, which
     * reaches the screen's onRightActionClick) and hides it when empty.
     */
    public final void bind(ToolbarBinding toolbar, SessionSettings settings) {
        toolbar.backButton.setVisibility(visibility(settings.isEnabled));
        toolbar.toolbarTitle.setVisibility(visibility(settings.isEnabled));
        ((TextView) toolbar.toolbarTitle).setText(settings.title);
        toolbar.topLogo.setVisibility(visibility(settings.isVisible));
        toolbar.userProfilesButton.setVisibility(visibility(settings.isLocked));
        toolbar.notificationsButton.setVisibility(visibility(settings.isArchived));
        toolbar.searchButton.setVisibility(visibility(settings.isPinned));
        toolbar.pencilButton.setVisibility(visibility(settings.isShared));
        toolbar.saveButton.setVisibility(visibility(settings.isFavorite));
        toolbar.editButton.setVisibility(visibility(settings.isDeleted));
        Integer icon = settings.count;
        if (icon != null) {
            ((ImageView) toolbar.endIconButton).setImageResource(icon);
        }
        toolbar.endIconButton.setVisibility(visibility(icon != null));
        ((TextView) toolbar.trailingButton).setText(settings.subtitle);
        toolbar.trailingButton.setVisibility(visibility(settings.subtitle != null && !settings.subtitle.isEmpty()));
    }

    private static int visibility(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }
}
