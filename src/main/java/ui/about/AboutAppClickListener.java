/*
 * A one-argument function object whose behavior is fixed by kind when it is built. Kind 0 launches
 * an AboutAppLinkAction coroutine tied to the fragment. Any other kind opens a fixed web address
 * with a view intent.
 */
package ui.about;

import android.content.Intent;
import android.net.Uri;

import app.ui.toggle.LinkTarget;

import com.fentera.fitness.ui.dashboard.more.about.AboutAppFragment;

import coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

import kotlin.Unit;

import runtime.Intrinsics;

import util.CoroutineUtils;

public final class AboutAppClickListener extends Lambda
     implements Function1 {
    public final int kind;

    public final AboutAppFragment fragment;

    public AboutAppClickListener(AboutAppFragment fragment, int kind) {
        super(1);
        this.kind=kind;
        this.fragment=fragment;
    }

    public final void handle(LinkTarget it) {
        switch (kind) {
            case 0:
                Intrinsics.l("it", it);
                CoroutineUtils.launch(com.bumptech.glide.c_2.i(fragment),
                        Dispatchers.b, 0,
                        new AboutAppLinkAction(fragment, null), 2);
                return;
            default:
                Intrinsics.l("it", it);
                try {
                    fragment.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://brand.example/")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handle((LinkTarget) obj);
                return unit;
            default:
                handle((LinkTarget) obj);
                return unit;
        }
    }
}
