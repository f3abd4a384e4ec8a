/*
 * Builds the announcement details screen from an announcement passed in the fragment arguments.
 * onCreateView inflates the layout, checks that every required child view exists, wraps them in a
 * binding, sets the toolbar title and fills the banner, header and description from the
 * announcement. It also wires the redirect button, and it hides each field whose value is null or
 * empty. T and U run the base behaviour first, then hide the bottom bar when the screen is entered
 * and show it again when the screen is left.
 */
package com.fentera.fitness.ui.dashboard.home.notifications;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.fitness.models.response.GetAnnouncementData;
import com.fentera.skandikafitness.R;

import bindings.AccountManagementFragmentBinding;
import app.listeners.ClickDispatcher;
import app.notifications.HiltAnnouncementFragmentBase;
import app.bluetooth.gatt.ParcelExtras;
import settings.SessionSettings;
import app.util.MessageUtils;

public final class AnnouncementDetailsFragment extends HiltAnnouncementFragmentBase {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Assigned only in onCreateView, so it is null until the view has been created; every later
     * step in that method reads the views through it.
     */
    public AccountManagementFragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own inflater and no parent. The inflater and
        // container arguments go unused, and the framework attaches the returned root.
        View view = getLayoutInflater().inflate(R.layout.fragment_announcement_details, null, false);
        // id always holds the view being looked up, so when a lookup fails the exception can name
        // it. For example, if glStart is missing, id is still R.id.glStart when control falls out
        // of the nested checks.
        int id = R.id.btnRedirect;
        AppCompatButton btnRedirect = (AppCompatButton) MessageUtils.findChildViewById(view, R.id.btnRedirect);
        if (btnRedirect != null) {
            id = R.id.glEnd;
            Guideline glEnd = (Guideline) MessageUtils.findChildViewById(view, R.id.glEnd);
            if (glEnd != null) {
                id = R.id.glStart;
                Guideline glStart = (Guideline) MessageUtils.findChildViewById(view, R.id.glStart);
                if (glStart != null) {
                    id = R.id.ivAnnouncementBanner;
                    ShapeableImageView ivAnnouncementBanner = (ShapeableImageView) MessageUtils.findChildViewById(view, R.id.ivAnnouncementBanner);
                    if (ivAnnouncementBanner != null) {
                        id = R.id.llTextView;
                        LinearLayoutCompat llTextView = (LinearLayoutCompat) MessageUtils.findChildViewById(view, R.id.llTextView);
                        if (llTextView != null) {
                            id = R.id.txtAnnouncementDesc;
                            TextView txtAnnouncementDesc = (TextView) MessageUtils.findChildViewById(view, R.id.txtAnnouncementDesc);
                            if (txtAnnouncementDesc != null) {
                                id = R.id.txtAnnouncementHeader;
                                TextView txtAnnouncementHeader = (TextView) MessageUtils.findChildViewById(view, R.id.txtAnnouncementHeader);
                                if (txtAnnouncementHeader != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must be one or this line throws ClassCastException.
                                    this.binding = new AccountManagementFragmentBinding((ConstraintLayout) view, btnRedirect, glEnd, glStart,
                                            ivAnnouncementBanner, llTextView, txtAnnouncementDesc, txtAnnouncementHeader, 6);
                                    String toolbarTitle = getString(R.string.lbl_announcement_details);
                                    // Only the first flag and the localized title are set; every
                                    // other option is false, empty or null.
                                    this.setupToolbar(new SessionSettings(true, false, toolbarTitle, false, false, false, false, false, false, "", null));

                                    // Stays null when there are no arguments or no parcel under
                                    // the key, and then the whole content block below is skipped.
                                    // The views keep their layout defaults and the redirect button
                                    // gets no listener.
                                    GetAnnouncementData.Advertisement advertisement = null;
                                    Bundle arguments = getArguments();
                                    if (arguments != null) {
                                        if (Build.VERSION.SDK_INT >= 33) {
                                            // API 33 and above take a separate lookup path
                                            advertisement = (GetAnnouncementData.Advertisement) ParcelExtras.parcelableFrom(arguments);
                                        } else {
                                            // Below API 33 the announcement is read with the
                                            // untyped getParcelable using the key
                                            // "announcementData".
                                            advertisement = (GetAnnouncementData.Advertisement) arguments.getParcelable("announcementData");
                                        }
                                    }

                                    if (advertisement != null) {
                                        GetAnnouncementData.Advertisement.Contents content = advertisement.getContent();
                                        // A missing content object is treated the same as a
                                        // missing image.
                                        String image = content != null ? content.getImage() : null;
                                        // A null or zero-length URL hides the banner (GONE), so it
                                        // takes no space in the layout.
                                        if (image != null && image.length() != 0) {
                                            ((ShapeableImageView) this.binding.ivAnnouncementBanner).setVisibility(View.VISIBLE);
                                            Context context = requireContext();
                                            RequestManager requestManager = Glide.with(context);
                                            GetAnnouncementData.Advertisement.Contents imageContent = advertisement.getContent();
                                            // Glide shows the app logo placeholder until the image
                                            // at the content's URL has loaded. The content is
                                            // fetched again here under the same null guard.
                                            RequestBuilder request = (RequestBuilder) requestManager
                                                    .load(imageContent != null ? imageContent.getImage() : null)
                                                    .placeholder(R.drawable.fentera_applogo);
                                            request.into((ShapeableImageView) this.binding.ivAnnouncementBanner);
                                        } else {
                                            ((ShapeableImageView) this.binding.ivAnnouncementBanner).setVisibility(View.GONE);
                                        }

                                        GetAnnouncementData.Advertisement.Contents titleContent = advertisement.getContent();
                                        String title = titleContent != null ? titleContent.getTitle() : null;
                                        // The title follows the same rule as the image: it is
                                        // shown and set only when non-empty, and otherwise
                                        // collapsed.
                                        if (title != null && title.length() != 0) {
                                            ((TextView) this.binding.txtAnnouncementHeader).setVisibility(View.VISIBLE);
                                            TextView header = (TextView) this.binding.txtAnnouncementHeader;
                                            GetAnnouncementData.Advertisement.Contents headerContent = advertisement.getContent();
                                            header.setText(headerContent != null ? headerContent.getTitle() : null);
                                        } else {
                                            ((TextView) this.binding.txtAnnouncementHeader).setVisibility(View.GONE);
                                        }

                                        GetAnnouncementData.Advertisement.Contents descriptionContent = advertisement.getContent();
                                        String description = descriptionContent != null ? descriptionContent.getDescription() : null;
                                        // The description follows the same rule: it is shown only
                                        // when non-empty, and otherwise collapsed.
                                        if (description != null && description.length() != 0) {
                                            ((TextView) this.binding.txtAnnouncementDesc).setVisibility(View.VISIBLE);
                                            TextView desc = (TextView) this.binding.txtAnnouncementDesc;
                                            GetAnnouncementData.Advertisement.Contents descContent = advertisement.getContent();
                                            desc.setText(descContent != null ? descContent.getDescription() : null);
                                        } else {
                                            ((TextView) this.binding.txtAnnouncementDesc).setVisibility(View.GONE);
                                        }

                                        ((AppCompatButton) this.binding.btnRedirect)
                                                .setOnClickListener(new ClickDispatcher(advertisement, 10, this));
                                    }

                                    // The bound root is the inflated view itself, so it is what
                                    // the framework attaches.
                                    ConstraintLayout root = this.binding.getRoot();
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The resource name of the id left
        // from the last check goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void T() {
        // The base class runs first, then the bottom bar is hidden.
        super.T();
        onScreenEnter();
    }

    @Override
    public final void U() {
        // The base class runs first, then the bottom bar is shown again, undoing what
        // onScreenEnter did.
        super.U();
        onScreenExit();
    }

    /** The details screen covers the bottom tabs while it shows. */
    private void onScreenEnter() {
        hideBottomBar();
    }

    /**
     * Paired with onScreenEnter, so the bottom tabs come back when this screen is left.
     */
    private void onScreenExit() {
        showBottomBar();
    }

    @Override
    public final boolean hasBottomNav() {
        // Calls l() on the nav controller for this fragment as a side effect, then always reports
        // true.
        MessageUtils.findNavController(this).l();
        return true;
    }

    @Override
    public final void onVisible() {
        // Makes the same nav controller call as hasBottomNav each time the fragment becomes
        // visible.
        MessageUtils.findNavController(this).l();
    }
}
