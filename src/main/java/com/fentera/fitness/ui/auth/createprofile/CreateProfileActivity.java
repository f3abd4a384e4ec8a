/*
 * Builds the first part of the profile request. The two name fields share one text watcher that
 * drives the Continue button. The photo picker stores the picked image's Uri on the request.
 * Continue writes the trimmed names into the request and starts the gender step. The request lives
 * as long as the activity, so a photo picked earlier stays on it each time Continue is pressed.
 */
package com.fentera.fitness.ui.auth.createprofile;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.agerange.ActivityInjector;
import app.databinding.ActivityCreateProfileBinding;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.models.other.GoogleSignInRes;
import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.ui.auth.selection.genderselection.GenderSelectionActivity;
import com.fentera.skandikafitness.R;

/**
 * Create profile, first step, opened after sign-in or sign-up when the account has no profile
 * (extras googleResponse, IS_FROM_ADD_PROFILE). Takes the first and last name (filled from the
 * Google account when there is one) and an optional photo from the gallery, then goes on to the
 * gender step with them in CREATE_PROFILE_REQ.
 */
public final class CreateProfileActivity extends ActivityInjector {
    public AnalyticsTracker analyticsTracker;
    public ActivityCreateProfileBinding binding;
    public final ChangeProfileReq changeProfileReq =
            new ChangeProfileReq(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);

    /**
     * registerForActivityResult has to be called before the activity is started, which is why this
     * is a field initializer rather than code in initialize.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::onPhotoPicked);

    public CreateProfileActivity() {
        super(2);
    }

    @Override
    public View getRootView() {
        return null;
    }

    /** Runs from BaseActivity.onCreate. */
    @Override
    public void initialize() {
        this.binding = ActivityCreateProfileBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // The names are filled in before the watcher is attached, so the watcher does not fire for
        // them; the updateContinueButton call at the end of initialize covers that.
        GoogleSignInRes google = getIntent().getParcelableExtra("googleResponse");
        if (google != null) {
            this.binding.edFirstName.setText(google.getGivenName());
            this.binding.edLastName.setText(google.getFamilyName());
        }
        // Only afterTextChanged does any work; it checks the button again after every edit of
        // either name.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateContinueButton();
            }
        };
        this.binding.edFirstName.addTextChangedListener(watcher);
        this.binding.edLastName.addTextChangedListener(watcher);
        // ImageOnly limits the picker to images. Both the button and the avatar open it.
        View.OnClickListener choosePhoto = v -> this.pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
        this.binding.btnChooseImage.setOnClickListener(choosePhoto);
        this.binding.imgUserProfile.setOnClickListener(choosePhoto);
        this.binding.btnContinue.setOnClickListener(v -> proceed());
        updateContinueButton();
    }

    private void onPhotoPicked(Uri uri) {
        // The picker returns null when the user cancels, so the earlier photo stays as it was.
        if (uri != null) {
            this.changeProfileReq.setProfilePic(uri);
            this.binding.imgUserProfile.setImageURI(uri);
        }
    }

    private String firstName() {
        // Trimming makes a name of only spaces count as empty: "  " becomes "" and keeps Continue
        // disabled.
        return this.binding.edFirstName.getText().toString().trim();
    }

    private String lastName() {
        return this.binding.edLastName.getText().toString().trim();
    }

    /** Continue needs both names. */
    private void updateContinueButton() {
        boolean enabled = !firstName().isEmpty() && !lastName().isEmpty();
        this.binding.btnContinue.setEnabled(enabled);
        this.binding.btnContinue.setBackground(ContextCompat.getDrawable(this,
                enabled ? R.drawable.bg_gradient_primary_button : R.drawable.bg_primary_button));
    }

    private void proceed() {
        // The trimmed names are written just before leaving, so edits made after coming back are
        // picked up the next time Continue is pressed.
        this.changeProfileReq.setFirstName(firstName());
        this.changeProfileReq.setLastName(lastName());
        Intent intent = new Intent(this, GenderSelectionActivity.class);
        intent.putExtra("CREATE_PROFILE_REQ", this.changeProfileReq);
        // Passes on IS_FROM_ADD_PROFILE, which is false when the extra is missing.
        intent.putExtra("IS_FROM_ADD_PROFILE", getIntent().getBooleanExtra("IS_FROM_ADD_PROFILE", false));
        startActivity(intent);
    }
}
