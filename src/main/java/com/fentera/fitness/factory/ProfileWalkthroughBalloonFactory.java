/*
 * Creates a fresh Balloon per call to create. A new g_2 builder is built from the context and
 * driven through a fixed sequence of calls and field assignments. It then gets the caller's
 * lifecycleOwner, and a() supplies the returned object. No builder or balloon is reused.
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

public final class ProfileWalkthroughBalloonFactory extends h_2 {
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
        // j(5) and i(10) match AddDeviceCircleBalloonFactory, but this factory calls k(15) where
        // that one calls h(10).
        balloonBuilder.j(5);
        balloonBuilder.i(10);
        balloonBuilder.k(15);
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
        balloonBuilder.l();
        balloonBuilder.m(R.dimen._4sdp);
        balloonBuilder.V = BalloonHighlightAnimation.NONE;
        balloonBuilder.X = 0L;
        // The overlay uses _8sdp for both radii while m above takes _4sdp, so the two sizes are
        // set separately.
        balloonBuilder.J = new com.skydoves.balloon.overlay.BalloonOverlayRoundRect(R.dimen._8sdp, R.dimen._8sdp);
        balloonBuilder.P = lifecycleOwner;
        return balloonBuilder.a();
    }
}
