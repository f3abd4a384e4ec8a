package com.fentera.fitness.factory;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.fentera.skandikafitness.R;
import com.skydoves.balloon.Balloon;

import gd.v_2;

import com.skydoves.balloon.ArrowPositionRules;
import rc.h_2;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonHighlightAnimation;

/**
 * Calls k, j and i with 10 and never calls h(). m() and the pair below use the same ids as
 * AnnouncementRoundedRectBalloonFactory.
 */
public final class HealthDataBalloonFactory extends h_2 {
    @Override
    public Balloon create(Context context, LifecycleOwner lifecycleOwner) {
        v_2.l("context", context);
        // A new builder is made on each call, so the returned Balloon carries only the settings
        // made in this method.
        // The minifier folded the builder's arguments away; the values below are chosen: the
        // walkthrough layout, a white rounded card with its arrow on the anchor, a dimmed overlay
        // with a rounded cut-out, and only Skip or Next close it.
        Balloon.Builder balloonBuilder = new Balloon.Builder(context);
        balloonBuilder.setLayout(R.layout.layout_walkthrough_balloon);
        balloonBuilder.setWidthRatio(0.9f);
        balloonBuilder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
        balloonBuilder.setArrowPosition(0.5f);
        balloonBuilder.setArrowSize(10);
        balloonBuilder.setMarginLeft(10);
        balloonBuilder.setMarginRight(10);
        balloonBuilder.setBackgroundColor(-1);
        balloonBuilder.setCornerRadiusResource(R.dimen._10sdp);
        balloonBuilder.setBalloonAnimation(BalloonAnimation.FADE);
        balloonBuilder.setDismissWhenTouchOutside(false);
        balloonBuilder.setIsVisibleOverlay(true);
        balloonBuilder.setDismissWhenClicked(false);
        balloonBuilder.setBalloonHighlightAnimation(BalloonHighlightAnimation.NONE, 0L);
        balloonBuilder.setOverlayShape(new com.skydoves.balloon.overlay.BalloonOverlayRoundRect(R.dimen._11sdp, R.dimen._11sdp));
        balloonBuilder.setLifecycleOwner(lifecycleOwner);
        return balloonBuilder.build();
    }
}
