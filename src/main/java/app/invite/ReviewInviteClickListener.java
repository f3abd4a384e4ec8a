package app.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fentera.fitness.models.other.ReviewUserInvite;
import com.fentera.fitness.ui.dashboard.more.inviteuser.InviteUserFragment;
import com.fentera.skandikafitness.R;

import app.util.MessageUtils;

/**
 * The invite screen's e-mail invite: opens the review screen (RaltaNorFragment) with the typed
 * address and the invite's chosen language as its reviewUserInvite argument; the review screen
 * sends it.
 */
public final class ReviewInviteClickListener implements View.OnClickListener {
    public final InviteUserFragment fragment;
    public final EditText emailField;

    public ReviewInviteClickListener(InviteUserFragment fragment, EditText emailField) {
        this.fragment = fragment;
        this.emailField = emailField;
    }

    @Override
    public final void onClick(View view) {
        String email = String.valueOf(emailField.getText()).trim();
        String language = fragment.languageCode != null ? fragment.languageCode : "";
        Bundle bundle = new Bundle();
        bundle.putParcelable("reviewUserInvite", new ReviewUserInvite(email, language));
        MessageUtils.findNavController(fragment).navigate(R.id.action_inviteUserFragment_to_raltaNorFragment, bundle, null);
    }
}
