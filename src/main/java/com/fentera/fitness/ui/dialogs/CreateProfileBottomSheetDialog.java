package com.fentera.fitness.ui.dialogs;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import app.crashlytics.CrashlyticsCallback;
import app.databinding.DialogCreateProfilePhotoBinding;
import app.ui.CreateProfileClickListener;
import app.ui.OnItemClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Where the new profile photo comes from: camera (asks for the camera permission first), gallery,
 * or remove (shown only when the profile has a photo). The tapped row is handed to the listener
 * (the screen that opened the sheet), which tells the rows apart by id (ivCamera, ivGallery,
 * ivDelete).
 */
public final class CreateProfileBottomSheetDialog extends BottomSheetDialogFragment {
    public static final String[] requiredPermissions = {Manifest.permission.CAMERA};
    public static final String[] REQUIRED_PERMISSIONS = requiredPermissions;

    /** Whether the profile has a photo (shows the remove row). */
    public boolean hasProfilePic;
    /** Whether the remove row is handed to the listener. */
    public boolean notifyOnDismiss;
    /** Set by the opener; itemListener and onItemClickListener are the same listener. */
    public OnItemClickListener listener;
    public OnItemClickListener itemListener;
    public OnItemClickListener onItemClickListener;
    public Dialog dialogInstance;
    public Dialog X0;
    public DialogCreateProfilePhotoBinding binding;

    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CrashlyticsCallback(3, this));

    /** show(fragmentManager, tag) */
    public final void n0(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /** dismiss() */
    public final void f0() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.itemListener = this.listener;
        this.onItemClickListener = this.listener;
        this.notifyOnDismiss = this.hasProfilePic;
        this.binding = DialogCreateProfilePhotoBinding.inflate(inflater, container, false);
        this.binding.ivDelete.setVisibility(this.hasProfilePic ? View.VISIBLE : View.GONE);
        this.binding.ivCamera.setOnClickListener(new CreateProfileClickListener(this, 0));
        this.binding.ivGallery.setOnClickListener(new CreateProfileClickListener(this, 1));
        this.binding.ivDelete.setOnClickListener(new CreateProfileClickListener(this, 2));
        return this.binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.dialogInstance = getDialog();
        this.X0 = this.dialogInstance;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
