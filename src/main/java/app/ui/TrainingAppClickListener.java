/*
 * Handles clicks for KinomapDialogFragment. Selection 0 calls f0 on the fragment. Any other value,
 * when browseHost is set, disconnects all BLE devices, logs an analytics event and opens an
 * external training app or its Google Play web listing, then calls f0.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.browse.BrowseFragmentRef;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.ui.dashboard.browse.BrowseFragment;
import com.fentera.fitness.utils.bluetooth.BleService;

public final class TrainingAppClickListener implements View.OnClickListener {

    /**
     * 0 is used for the icon view; any other value runs the redirect branch.
     */
    public final int selection;
    public final KinomapDialogFragment fragment;

    public TrainingAppClickListener(KinomapDialogFragment kinomapDialogFragment, int selection) {
        this.selection = selection;
        this.fragment = kinomapDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (selection) {
            case 0:
                int closeFlag = KinomapDialogFragment.defaultFlag;
                gd.v_2.l("this$0", fragment);
                fragment.f0();
                return;
            default:
                int redirectFlag = KinomapDialogFragment.defaultFlag;
                gd.v_2.l("this$0", fragment);
                BrowseFragmentRef browseFragmentRef = fragment.browseHost;
                if (browseFragmentRef != null) {
                    gd.v_2.i(view);
                    BrowseFragment browseFragment = browseFragmentRef.fragment;
                    BleService bleService = browseFragment.getBleService();
                    if (bleService != null) {
                        // Devices are disconnected before control passes to the other app; a null
                        // service skips this step.
                        bleService.disconnectAll();
                    }
                    AnalyticsTracker analyticsTracker = browseFragment.fAConfig;
                    Intent intent = null;
                    // An unset fAConfig ends in gd.v_2.S and throw null, so the event, the launch
                    // and the closing f0 call are all skipped for that click.
                    if (analyticsTracker == null) {
                        gd.v_2.S("fAConfig");
                        throw null;
                    }
                    analyticsTracker.logEvent("TAP_ON_KINOMAP_TRAINING");
                    Context context = browseFragment.getActivity();
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed or has no launcher activity, which sends control to the
                            // store branch.
                            intent = packageManager.getLaunchIntentForPackage("com.kinomap.training");
                        }
                    }
                    if (intent != null) {
                        browseFragment.startActivity(intent);
                    } else {
                        // Not installed: open the store listing instead
                        try {
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.kinomap.training");
                            // Any exception from starting the listing is ignored, so the click
                            // still reaches f0.
                            browseFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Reached whether browseHost was set or null.
                fragment.f0();
                return;
        }
    }
}
