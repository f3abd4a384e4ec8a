/*
 * Builds a new Balloon on each create call. A g_2 builder is made from the given context, run
 * through a fixed series of calls and field writes, given the caller's lifecycleOwner last, and
 * then a() supplies the returned Balloon. No state survives between calls.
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

public final class BottomTabRoundedRectBalloonFactory extends h_2 {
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
        // These four 20s repeat those in BottomTabCircleBalloonFactory, so a size change meant for
        // both bottom-tab balloons has to be made in both files.
        balloonBuilder.i(20);
        balloonBuilder.k(20);
        balloonBuilder.j(20);
        balloonBuilder.h(20);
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
        // This m(_10sdp) call and the _11sdp overlay radii separate this factory from
        // BottomTabCircleBalloonFactory; every other call and value matches.
        balloonBuilder.m(R.dimen._10sdp);
        balloonBuilder.V = BalloonHighlightAnimation.NONE;
        balloonBuilder.X = 0L;
        balloonBuilder.J = new com.skydoves.balloon.overlay.BalloonOverlayRoundRect(R.dimen._11sdp, R.dimen._11sdp);
        balloonBuilder.P = lifecycleOwner;
        return balloonBuilder.a();
    }
}
