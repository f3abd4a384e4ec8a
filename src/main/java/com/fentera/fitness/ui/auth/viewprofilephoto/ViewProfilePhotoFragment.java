/*
 * Shows a profile's stored picture full screen and lets the user replace it. The camera screen or
 * the system photo picker supplies a new image, and the chosen image goes through a crop contract.
 * The results of all three launchers come back through ProfilePhotoResultCallback, with kinds 0, 1
 * and 2. When the edit-profile view model reports a successful update, the server's profile data
 * is combined with the fields kept only in the stored local profile and saved. The Home host is
 * then refreshed and the screen is popped.
 */
package com.fentera.fitness.ui.auth.viewprofilephoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.contracts.PickMediaContract;
import app.databinding.FragmentViewProfilePhotoBinding;
import app.interceptor.SuccessResult;

import com.bumptech.glide.Glide;
import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.models.response.UpdateProfileRes;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.auth.editprofile.EditProfileViewModel;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.util.ImageCaptureActivity;
import com.fentera.skandikafitness.R;

import androidx.core.content.ContextCompat;

import ui.profilephoto.BaseHiltProfilePhotoFragment;
import ui.profilephoto.ProfilePhotoFragmentArgs;
import ui.profilephoto.ProfilePhotoResultCallback;

/**
 * The profile photo full screen, opened from Edit Profile with the profile as argument userData
 * (its profilePic is the stored picture). Camera or gallery pick a new picture, which is cropped
 * square and sent as the profile's new picture; on success the stored profile is updated and the
 * screen closes.
 */
public final class ViewProfilePhotoFragment extends BaseHiltProfilePhotoFragment {
    public static int companionState;

    /**
     * Comes from the navigation argument userData in onViewCreated; its profilePic is the first
     * picture shown.
     */
    public ChangeProfileReq userProfile;
    public String photoUrl;
    public FragmentViewProfilePhotoBinding binding;
    private EditProfileViewModel viewModelInstance;

    /**
     * Registered as field initializers because activity-result launchers must be registered before
     * the fragment is created. Registering them later, in a click handler, would throw.
     */
    private final ActivityResultLauncher pickMedia =
            registerForActivityResult((ActivityResultContract) new ActivityResultContracts.PickVisualMedia(), new ProfilePhotoResultCallback(this, 0));
    private final ActivityResultLauncher captureImageLauncher =
            registerForActivityResult((ActivityResultContract) new ActivityResultContracts.StartActivityForResult(), new ProfilePhotoResultCallback(this, 1));
    private final ActivityResultLauncher cropImageLauncher =
            registerForActivityResult(new PickMediaContract(4), new ProfilePhotoResultCallback(this, 2));

    /**
     * Created on first use and scoped to this fragment, so every caller here shares one
     * EditProfileViewModel instance.
     */
    public final EditProfileViewModel getViewModel() {
        if (this.viewModelInstance == null) {
            this.viewModelInstance = new ViewModelProvider(this).get(EditProfileViewModel.class);
        }
        return this.viewModelInstance;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentViewProfilePhotoBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.userProfile = ProfilePhotoFragmentArgs.fromBundle(requireArguments()).getUserData();
        showPhoto(this.userProfile.getProfilePic());
        // Back only pops the nav stack; nothing is saved.
        this.binding.ivBack.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        this.binding.ivCamera.setOnClickListener(v ->
                this.captureImageLauncher.launch(new Intent(requireActivity(), ImageCaptureActivity.class)));
        this.binding.ivGallery.setOnClickListener(v -> this.pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build()));
        // Bound to the view's lifecycle, so updates stop arriving once the view is destroyed, even
        // while the fragment itself lives on.
        getViewModel().updateProfileResult.observe(getViewLifecycleOwner(), this::onProfileUpdated);
    }

    /**
     * A null uri shows the default avatar. Otherwise Glide shows that same avatar as a placeholder
     * until the image loads.
     */
    private void showPhoto(Uri uri) {
        if (uri == null) {
            this.binding.imgProfilePhoto.setImageResource(R.drawable.ic_profile_normal_aavatar);
        } else {
            Glide.with(this).load(uri).placeholder(R.drawable.ic_profile_normal_aavatar).into(this.binding.imgProfilePhoto);
        }
    }

    /** A picked or captured picture: crop it square (quality 70) before sending it. */
    public final void onPhotoSelected(Uri uri) {
        int primaryColor = ContextCompat.getColor(requireContext(), R.color.primary_color);
        h4.z_2 options = new h4.z_2(null, null, 0.0F, 0.0F, 0.0F, null, null, false, false, false, primaryColor, false, false, false, 0,
                0.0F, true, 1, 1, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0, 0, 70, false, false, 0.0F,
                0, null, Integer.valueOf(primaryColor), -1839105, -263169, 29);
        // The source uri and the crop options travel together to the crop contract; its answer
        // comes back to callback kind 2.
        this.cropImageLauncher.launch(new h4.x_2(uri, options));
    }

    /** The new picture was saved on the server: store the returned profile, show it, close. */
    private void onProfileUpdated(Object result) {
        // Loading, error and cleared (null) values are ignored; only a SuccessResult carries a
        // profile to save.
        if (!(result instanceof SuccessResult)) {
            return;
        }
        UpdateProfileRes response = (UpdateProfileRes) ((SuccessResult) result).data;
        // The stored profile supplies the key, main user id, main/default flags, email,
        // remember-me, social type and notification setting. The update is written under that same
        // key.
        LocalUserProfile stored = (LocalUserProfile) getViewModel().userProfile.d();
        // Without a response body or a stored key there is no row to update, so the screen stays
        // open.
        if (response == null || response.getData() == null || stored == null || stored.getKey() == null) {
            return;
        }
        LocalUserProfile updated = response.getData().toLocalUserProfile(stored.getKey(), stored.getMainUserId(),
                stored.isMain(), stored.isDefault(), stored.getEmail(), stored.getRememberMe(),
                stored.getSocialAccountType(), stored.getAllowNotification());
        getViewModel().saveProfile(updated);
        // Clears the held result so this success is not handled a second time.
        getViewModel().updateProfileResult.i(null);
        // Only a HomeActivity host reloads its toolbar profile; other hosts are skipped.
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).refreshUserProfile();
        }
        NavHostFragment.findNavController(this).popBackStack();
    }
}
