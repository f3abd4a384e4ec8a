package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fentera.fitness.models.response.GetAnnouncementData;

/**
 * The app's click listeners that the minifier merged into one class (kind picks the body; the
 * two objects are what each screen hands it). Kinds 9 (announcement details activity: the
 * activity, then the announcement) and 10 (announcement details fragment: the announcement, then
 * the fragment) open the announcement's redirect link in the browser; an announcement without one
 * does nothing.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public ClickDispatcher(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 9:
                openRedirect((Context) first, (GetAnnouncementData.Advertisement) second);
                return;
            case 10:
                openRedirect(((Fragment) second).requireContext(), (GetAnnouncementData.Advertisement) first);
                return;
            default:
                return;
        }
    }

    private static void openRedirect(Context context, GetAnnouncementData.Advertisement advertisement) {
        GetAnnouncementData.Advertisement.Contents content = advertisement.getContent();
        String redirectUrl = content != null ? content.getRedirect_url() : null;
        if (redirectUrl == null || redirectUrl.length() == 0) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)));
    }
}
