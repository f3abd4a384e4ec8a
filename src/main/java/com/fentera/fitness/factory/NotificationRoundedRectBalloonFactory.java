/*
 * Gives back a newly built Balloon on each create call. A fresh g_2 builder takes the context,
 * goes through a fixed order of calls and field writes, receives the lifecycleOwner, and a() then
 * produces the result. Nothing carries over from one call to the next.
 */
package com.fentera.fitness.factory;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.fentera.skandikafitness.R;
import com.skydoves.balloon.Balloon;

import gd.v_2;

import com.skydoves.balloon.ArrowPositionRules;
import rc.g_2;
import rc.h_2;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonHighlightAnimation;

public final class NotificationRoundedRectBalloonFactory extends h_2 {
    @Override
    public Balloon create(Context context, LifecycleOwner lifecycleOwner) {
        v_2.l("context", context);
        g_2 balloonBuilder = new g_2(context);
        balloonBuilder.p();
        balloonBuilder.f();
        balloonBuilder.g();
        balloonBuilder.b();
        balloonBuilder.o = ArrowPositionRules.ALIGN_ANCHOR;
        balloonBuilder.n = 0.5f;
        balloonBuilder.d();
        // Each of i, k, j and h gets 5, a quarter of the 20 that the bottom-tab factories pass.
        balloonBuilder.i(5);
        balloonBuilder.k(5);
        balloonBuilder.j(5);
        balloonBuilder.h(5);
        balloonBuilder.n();
        balloonBuilder.o();
        balloonBuilder.s = -1;
        balloonBuilder.l = -1;
        BalloonAnimation animation = BalloonAnimation.FADE;
        balloonBuilder.c();
        balloonBuilder.e();
        balloonBuilder.N = false;
        balloonBuilder.G = true;
        balloonBuilder.M = false;
        // As in BottomTabCircleBalloonFactory, no m call follows l() here. The overlay still takes
        // _11sdp for both radii.
        balloonBuilder.l();
        balloonBuilder.V = BalloonHighlightAnimation.NONE;
        balloonBuilder.X = 0L;
        balloonBuilder.J = new com.skydoves.balloon.overlay.BalloonOverlayRoundRect(R.dimen._11sdp, R.dimen._11sdp);
        balloonBuilder.P = lifecycleOwner;
        return balloonBuilder.a();
    }
}
