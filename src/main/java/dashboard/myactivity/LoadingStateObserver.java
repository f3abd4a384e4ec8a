/*
 * A one-argument callback for MyActivityFragment whose actionId selects one of three jobs. Id 0
 * shows or hides the progress bar from a Boolean, id 1 shows the LoadingView or hides it from a
 * Boolean, and any other id treats the argument as a clicked TrainingAdapterItem. For a click it
 * finds the matching session in the view model's sessions, which ActivitiesResponseHandler fills
 * page by page, and opens TordeNixActivity with it. The fragment's binding must be set before the
 * Boolean paths run, or they end in throwUninitialized.
 */
package dashboard.myactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import app.databinding.LoadingViewBinding;
import app.tasks.LoadingStatus;
import com.fentera.fitness.utils.LogUtils;

import com.fentera.fitness.models.other.TrainingAdapterItem;
import com.fentera.fitness.models.response.TrainingSessionRes;
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity;
import com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityFragment;
import com.fentera.fitness.utils.LoadingView;

import java.util.Iterator;

import lang.checks.NullChecks;
import lang.functions.Callback;
import lang.lambdas.BaseLambda;
import kotlin.Unit;

public final class LoadingStateObserver extends BaseLambda implements Callback {
    /**
     * 0 drives the progress bar, 1 drives the loading view, and any other value handles item
     * clicks in invoke.
     */
    public final int actionId;
    public final MyActivityFragment fragment;

    public LoadingStateObserver(MyActivityFragment fragment, int actionId) {
        super(1);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    public final void onChanged(Boolean it) {
        MyActivityFragment myActivityFragment = this.fragment;
        switch (actionId) {
            case 0: {
                // A null Boolean fails checkNotNull before any view is touched.
                NullChecks.checkNotNull(it);
                // The false branch sets View.GONE.
                int visibility = View.VISIBLE;
                View progressBar;
                if (it.booleanValue()) {
                    LoadingViewBinding binding = myActivityFragment.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    progressBar = (ProgressBar) binding.progressBar;
                } else {
                    LoadingViewBinding binding = myActivityFragment.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    progressBar = (ProgressBar) binding.progressBar;
                    visibility = View.GONE;
                }
                progressBar.setVisibility(visibility);
                return;
            }
            default:
                NullChecks.checkNotNull(it);
                // Reached for actionId 1, because invoke routes only 0 and 1 into onChanged.
                if (it.booleanValue()) {
                    LoadingViewBinding binding = myActivityFragment.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    LoadingView loadingView = (LoadingView) binding.loadingView;
                    NullChecks.checkExpression("loadingView", loadingView);
                    // true replaces the content with the loading state of the LoadingView.
                    loadingView.showLoading(null);
                } else {
                    LoadingViewBinding binding = myActivityFragment.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // The view is hidden only while it still shows LOADING, so a no-workout or
                    // no-network status set by ActivitiesResponseHandler stays visible when
                    // loading turns false.
                    if (((LoadingView) binding.loadingView).getCurrentStatus() == LoadingStatus.LOADING) {
                        LoadingViewBinding binding2 = myActivityFragment.binding;
                        if (binding2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((LoadingView) binding2.loadingView).hide(false);
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit result = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                onChanged((Boolean) o);
                return result;
            case 1:
                onChanged((Boolean) o);
                return result;
            default: {
                // Any id other than 0 or 1 expects a TrainingAdapterItem, and the cast fails for
                // anything else.
                TrainingAdapterItem item = (TrainingAdapterItem) o;
                MyActivityFragment myActivityFragment = this.fragment;
                LogUtils.debug("MyActivityFragment", String.valueOf(myActivityFragment.getViewModel().sessions.size()));
                // Find the session that belongs to the clicked item
                Iterator iterator = myActivityFragment.getViewModel().sessions.iterator();
                Object found;
                // Linear search by id with null-safe equality: the first match wins when ids
                // repeat, and with no match found is null and nothing opens.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!NullChecks.areEqual(((TrainingSessionRes) found).getId(), item.getSessionId()));
                TrainingSessionRes session = (TrainingSessionRes) found;
                if (session != null) {
                    Intent intent = new Intent(myActivityFragment.requireActivity(), TordeNixActivity.class);
                    // The whole matching session, not only its id, is passed to the detail screen
                    // under "sessionData".
                    intent.putExtra("sessionData", session);
                    myActivityFragment.startActivity(intent);
                }
                return result;
            }
        }
    }
}
