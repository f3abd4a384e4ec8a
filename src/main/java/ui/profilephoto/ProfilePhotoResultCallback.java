/*
 * One result callback class serves three launchers, chosen by kind. Kind 0 takes a picked Uri,
 * kind 1 takes an activity result carrying an Intent, and any other kind takes a PhotoResult. The
 * first two pass the chosen Uri to the fragment's onPhotoSelected. The third stores the returned
 * URL and sends a profile change through the fragment's view model.
 */
package ui.profilephoto;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.b_2;
import androidx.activity.result.c_2;

import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.ui.auth.viewprofilephoto.ViewProfilePhotoFragment;

import results.PhotoResult;

import runtime.Intrinsics;

public final class ProfilePhotoResultCallback implements c_2 {
    public final int kind;

    public final ViewProfilePhotoFragment fragment;

    public ProfilePhotoResultCallback(ViewProfilePhotoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object result) {
        ViewProfilePhotoFragment target = fragment;
        switch (kind) {
            case 0: {
                Uri uri = (Uri) result;
                int state = ViewProfilePhotoFragment.companionState;
                Intrinsics.l("this$0", target);
                // A null Uri is ignored, so the fragment is not called.
                if (uri != null) {
                    target.onPhotoSelected(uri);
                }
                return;
            }
            case 1: {
                b_2 activityResult = (b_2) result;
                int state = ViewProfilePhotoFragment.companionState;
                Intrinsics.l("this$0", target);
                // -1 is Activity.RESULT_OK
                if (activityResult.s == -1) {
                    Intent data = activityResult.x;
                    // If the result has no Intent, or its Intent has no data, uri is null here
                    // rather than an exception being thrown.
                    Uri uri = data != null ? data.getData() : null;
                    Intrinsics.i(uri);
                    target.onPhotoSelected(uri);
                }
                return;
            }
            default: {
                PhotoResult photoResult = (PhotoResult) result;
                int state = ViewProfilePhotoFragment.companionState;
                Intrinsics.l("this$0", target);
                Throwable error = photoResult.error;
                // On success, photoUrl takes the result's value and the request Edit Profile
                // handed over (the profile's id, names and measures) is sent to the view model
                // with that URL as its picture. On failure, photoUrl is cleared and no request is
                // sent.
                if (error == null) {
                    // Logs the result's description at error level under the TEST tag before the
                    // fragment state is changed.
                    Log.e("TEST", String.valueOf(PhotoResult.describe(photoResult, target.requireContext())));
                    target.photoUrl = photoResult.value;
                    ChangeProfileReq imagenUrl = target.userProfile;
                    // setProfilePic is called on the very object held in userProfile, so the
                    // fragment's request keeps the new picture after this call; a null userProfile
                    // would throw NullPointerException.
                    imagenUrl.setProfilePic(Uri.parse(target.photoUrl));
                    target.getViewModel().changeProfile(imagenUrl);
                } else {
                    if (error != null) {
                        error.printStackTrace();
                    }
                    target.photoUrl = null;
                }
                return;
            }
        }
    }
}
