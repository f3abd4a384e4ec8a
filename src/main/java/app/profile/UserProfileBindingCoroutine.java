/*
 * Coroutine body, launched by ProfileStateObserver, that binds a LocalUserProfile into the profile
 * screen. It refreshes the HomeActivity header and fills the name, picture, email and main-profile
 * badge. It then starts a monthly report load on Dispatchers.Default, fills the title and
 * description of the two walkthrough balloons, and wires their Skip and Next views to
 * ProfileClickListener. It never suspends, so one invokeSuspend call does all the work, and a null
 * profile makes it do nothing.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import animation.AnimationHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.databinding.ToolbarBinding;
import app.helpers.ShapeListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.profile.ProfileFragment;
import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel;
import com.fentera.skandikafitness.R;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.builders.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lang.util.Intrinsics;

public final class UserProfileBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalUserProfile profile;
    public final ProfileFragment fragment;

    public UserProfileBindingCoroutine(LocalUserProfile localUserProfile, ProfileFragment profileFragment, Continuation continuation) {
        super(2, continuation);
        this.profile = localUserProfile;
        this.fragment = profileFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserProfileBindingCoroutine(this.profile, this.fragment, continuation);
    }

    @Override // lang.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh instance at once; the result of invokeSuspend is discarded and Unit is
        // returned.
        UserProfileBindingCoroutine userProfileBindingCoroutine = (UserProfileBindingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        userProfileBindingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        LocalUserProfile localUserProfile = this.profile;
        if (localUserProfile != null) {
            ProfileFragment profileFragment = this.fragment;
            // requireActivity throws if the fragment is not attached; the header is refreshed only
            // when the host is a HomeActivity.
            if (profileFragment.requireActivity() instanceof HomeActivity) {
                ((HomeActivity) profileFragment.requireActivity()).refreshHeader();
            }
            profileFragment.getBinding().displayNameText.setText(localUserProfile.getDisplayName());
            ShapeableImageView shapeableImageView = profileFragment.getBinding().profileImage;
            Intrinsics.checkNotNullExpressionValue("imgUserProfile", shapeableImageView);
            androidx.camera.extensions.internal.sessionprocessor.c_2.k(shapeableImageView, profileFragment.requireContext(), localUserProfile.getProfilePic(), true, null, 16);
            profileFragment.getBinding().emailText.setText(localUserProfile.getEmail());
            // 8 and 0 are View.GONE and View.VISIBLE. The badge is hidden when isMain is TRUE and
            // shown when it is false or null.
            profileFragment.getBinding().mainProfileBadge.setVisibility(Intrinsics.areEqual(localUserProfile.isMain(), Boolean.TRUE) ? 8 : 0);
            ProfileViewModel viewModel = profileFragment.getViewModel();
            // The report task is launched in the scope d_2.E gives for the view model, on
            // Dispatchers.Default rather than the dispatcher this body runs on.
            CoroutineUtils.launch(com.bumptech.glide.d_2.E(viewModel), Dispatchers.Default, 0, new LoadMonthlyReportTask(viewModel, false, null), 2);
            // The profile balloon's Skip view gets ProfileClickListener type 5 and its Next view
            // gets type 6.
            View contentView = profileFragment.getWalkthroughBalloon().getContentView();
            TextView titleView = (AppCompatTextView) contentView.findViewById(R.id.tvTitle);
            // getContext can return null here, and the title is then set to null; the same holds
            // for each balloon text below.
            Context context = profileFragment.getContext();
            titleView.setText(context != null ? context.getString(R.string.wt_profile) : null);
            TextView descriptionView = (AppCompatTextView) contentView.findViewById(R.id.tvDescription);
            Context context1 = profileFragment.getContext();
            descriptionView.setText(context1 != null ? context1.getString(R.string.wt_profile_desc) : null);
            ((AppCompatTextView) contentView.findViewById(R.id.tvSkip)).setOnClickListener(new ProfileClickListener(profileFragment, 5));
            ((AppCompatTextView) contentView.findViewById(R.id.tvNext)).setOnClickListener(new ProfileClickListener(profileFragment, 6));
            ToolbarBinding topToolbar = profileFragment.getTopToolbar();
            // The toolbar can be null, and then nothing is registered for the avatar.
            ShapeableImageView shapeableImageView2 = topToolbar != null ? (ShapeableImageView) topToolbar.userProfile : null;
            if (shapeableImageView2 != null) {
                AnimationHelper.runWhenLaidOut(shapeableImageView2, new ShapeListener(shapeableImageView2, profileFragment, 4));
            }
            // The app-connections balloon comes from healthDataBalloonFactory. Its Skip and Next
            // views get types 7 and 8, which ProfileClickListener handles in case 7 and in its
            // default branch.
            View connectionsView = profileFragment.healthDataBalloonFactory.getValue().getContentView();
            TextView connectionsTitle = (AppCompatTextView) connectionsView.findViewById(R.id.tvTitle);
            Context context2 = profileFragment.getContext();
            connectionsTitle.setText(context2 != null ? context2.getString(R.string.wt_app_connections) : null);
            TextView connectionsDescription = (AppCompatTextView) connectionsView.findViewById(R.id.tvDescription);
            Context context3 = profileFragment.getContext();
            connectionsDescription.setText(context3 != null ? context3.getString(R.string.wt_app_connections_desc) : null);
            ((AppCompatTextView) connectionsView.findViewById(R.id.tvSkip)).setOnClickListener(new ProfileClickListener(profileFragment, 7));
            ((AppCompatTextView) connectionsView.findViewById(R.id.tvNext)).setOnClickListener(new ProfileClickListener(profileFragment, 8));
        }
        return Unit.INSTANCE;
    }
}
