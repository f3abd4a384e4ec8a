/*
 * Builds the device-categories screen. onCreateView inflates fragment_device_categories, looks up
 * its card, guidelines, images and labels, and wraps them in a DevicePicker stored in binding.
 * onViewCreated then sets the toolbar title to the categories string and attaches an
 * EndIconClickListener to the binding's anchor card. The order of the two calls matters because
 * onViewCreated reads binding, which only onCreateView assigns.
 */
package com.fentera.fitness.ui.dashboard.browse.zenrarex.devicecategories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.fentera.skandikafitness.R;

import settings.SessionSettings;

import app.fragment.base.InjectableFragment;

import gd.v_2;

import camera.DevicePicker;

import app.util.MessageUtils;

import app.ui.endicon.EndIconClickListener;

public final class DeviceCategoriesFragment extends InjectableFragment {
    public static final int DEFAULT_REQUEST = 0;
    public DevicePicker binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        v_2.l("inflater", layoutInflater);
        // The layout is inflated with no parent and is not attached. Its root is later returned
        // cast to ScrollView, so the layout's root element has to be a ScrollView or the cast
        // throws ClassCastException.
        View inflate = layoutInflater.inflate(R.layout.fragment_device_categories, (ViewGroup) null, false);
        // i holds the ID currently being looked up. When a lookup returns null, control falls out
        // of the nested ifs with i still naming the first missing view.
        int i = R.id.cardErgometer;
        CardView cardView = (CardView) MessageUtils.findChildViewById(inflate, i);
        if (cardView != null) {
            i = R.id.glEnd;
            Guideline guideline = (Guideline) MessageUtils.findChildViewById(inflate, i);
            if (guideline != null) {
                i = R.id.glStart;
                Guideline guideline2 = (Guideline) MessageUtils.findChildViewById(inflate, i);
                if (guideline2 != null) {
                    i = R.id.imgCircleBack;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) MessageUtils.findChildViewById(inflate, i);
                    if (appCompatImageView != null) {
                        i = R.id.myDevicesHalfCircle;
                        ImageView imageView = (ImageView) MessageUtils.findChildViewById(inflate, i);
                        if (imageView != null) {
                            i = R.id.txtLblCategoryDesc;
                            TextView textView = (TextView) MessageUtils.findChildViewById(inflate, i);
                            if (textView != null) {
                                i = R.id.txtLblErgometer;
                                TextView textView2 = (TextView) MessageUtils.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    // Only reached when every lookup succeeded. The root and the
                                    // seven views go into one DevicePicker, which is kept in
                                    // binding for onViewCreated.
                                    DevicePicker clinerHandler = new DevicePicker((ScrollView) inflate, cardView, guideline, guideline2, appCompatImageView, imageView, textView, textView2, 7);
                                    this.binding = clinerHandler;
                                    return (ScrollView) inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if glStart is absent, i is still R.id.glStart here, and the exception
        // message ends with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        v_2.l("view", view);
        String string = getString(R.string.categories);
        v_2.k("getString(...)", string);
        // The toolbar gets the localized categories title; the remaining SessionSettings arguments
        // are fixed values.
        setupToolbar(new SessionSettings(true, false, string, false, false, false, false, false, false, "", null));
        DevicePicker categoriesBinding = this.binding;
        // binding stays null until onCreateView succeeds. A null binding or a null anchor means no
        // click listener is attached.
        if (categoriesBinding != null) {
            CardView cardview = (CardView) categoriesBinding.anchor;
            if (cardview != null) {
                cardview.setOnClickListener(new EndIconClickListener(4, this));
            }
        }
    }
}
