/*
 * Handles the arrow of the invite screen's language selector as a Function0 chosen by kind. Kind 0
 * shows the down arrow. Any other kind shows the up arrow, passes the language row to d_2.G and
 * launches an InviteTourCoroutine on the main dispatcher in the scope that c_2.i gives for the
 * fragment. Both kinds read the fragment's binding, which must already be set, or
 * throwUninitialized is called.
 */
package app.invite;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.fentera.fitness.ui.dashboard.more.inviteuser.InviteUserFragment;
import com.fentera.skandikafitness.R;

import kotlin.Unit;

import databinding.InviteUserBinding;

import kotlin.jvm.functions.Function0;

import lambda.Lambda;

import main.MainDispatcherLoader;

import support.NullChecks;

import utils.CoroutineUtils;

public final class ToggleLanguageArrowCoroutine extends Lambda implements Function0 {
    /**
     * 0 selects the down-arrow branch; any other value selects the up-arrow branch that also
     * starts the tour.
     */
    public final int kind;
    public final InviteUserFragment fragment;

    public ToggleLanguageArrowCoroutine(final InviteUserFragment inviteUserFragment, final int i) {
        super(0);
        this.kind = i;
        this.fragment = inviteUserFragment;
    }

    public final void updateArrowIcon() {
        final int i = this.kind;
        final InviteUserFragment inviteUserFragment = this.fragment;
        switch (i) {
            case 0: {
                final InviteUserBinding binding = inviteUserFragment.binding;
                // Reaching this with a null binding ends in throwUninitialized instead of a plain
                // NullPointerException.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.arrowImage.setImageResource(R.drawable.ic_down_arrow);
                return;
            }
            default: {
                final InviteUserBinding binding = inviteUserFragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.arrowImage.setImageResource(R.drawable.ic_up_arrow);
                // The binding is read a second time, so it must still be non-null here, not just
                // at the first read.
                final InviteUserBinding currentBinding = inviteUserFragment.binding;
                if (currentBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                final ConstraintLayout clChangeLanguage = currentBinding.clChangeLanguage;
                NullChecks.checkExpression(("clChangeLanguage"), clChangeLanguage);
                // d_2.G receives the language row before the tour coroutine is launched.
                d_2.G(clChangeLanguage);
                final androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = c_2.i(inviteUserFragment);
                // The tour runs inside the fragment's scope, and this method returns without
                // waiting for it.
                CoroutineUtils.launch(lifecycleScope, MainDispatcherLoader.dispatcher, 0, new InviteTourCoroutine(inviteUserFragment, null), 2);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        final int i = this.kind;
        // Both branches do the same thing; the choice between kinds is made inside
        // updateArrowIcon.
        switch (i) {
            case 0: {
                this.updateArrowIcon();
                return Unit.INSTANCE;
            }
            default: {
                this.updateArrowIcon();
                return Unit.INSTANCE;
            }
        }
    }
}
