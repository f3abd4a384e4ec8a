/*
 * Handles clicks on the invite-success screen. Every caseIndex value does the same thing: it
 * checks that the fragment is non-null and navigates back once through the fragment's navigation
 * controller. The index therefore changes nothing, so two buttons can share this class.
 */
package app.raltanor;

import android.view.View;

import app.util.MessageUtils;

import com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.UserInviteSuccessFragment;

import lang.intrinsics.Intrinsics;

public final class UserInviteSuccessClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final UserInviteSuccessFragment fragment;


    public UserInviteSuccessClickListener(UserInviteSuccessFragment userInviteSuccessFragment, int i) {
        this.caseIndex = i;
        fragment = userInviteSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = caseIndex;
        UserInviteSuccessFragment lfragment = fragment;
        switch (i) {
            case 0:
                int i2 = UserInviteSuccessFragment.DEFAULT_VALUE;
                // Throws if the fragment reference is null, before any navigation is attempted.
                Intrinsics.checkNotNullParameter("this$0", lfragment);
                MessageUtils.findNavController(lfragment).navigateBack();
                break;
            default:
                int i3 = UserInviteSuccessFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", lfragment);
                MessageUtils.findNavController(lfragment).navigateBack();
                break;
        }
    }

}
