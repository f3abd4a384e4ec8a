/*
 * Makes a new Balloon every time create is called. It constructs a g_2 builder from the context,
 * applies one fixed run of calls and field assignments, stores the lifecycleOwner, and returns the
 * result of a(). Two calls never share a builder or a balloon.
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

public final class BrowserBalloonFactory extends h_2 {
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
        // Only j and i receive a value here, both 10. This factory makes no k or h call, so those
        // are not set by it.
        balloonBuilder.j(10);
        balloonBuilder.i(10);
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
        balloonBuilder.m(R.dimen._5sdp);
        balloonBuilder.V = BalloonHighlightAnimation.NONE;
        balloonBuilder.X = 0L;
        // The overlay radii use _10sdp, a different resource from the _5sdp passed to m above.
        balloonBuilder.J = new com.skydoves.balloon.overlay.BalloonOverlayRoundRect(R.dimen._10sdp, R.dimen._10sdp);
        balloonBuilder.P = lifecycleOwner;
        return balloonBuilder.a();
    }
}
