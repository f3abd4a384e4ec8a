/*
 * Backs a list view with one row per element of the given list, and draws each row in one of three
 * ways picked by the mode fixed at construction. Modes 1 and 0 share the language-dialog row
 * layout and cast elements to NamedItem or LabeledItem. Any other mode casts elements to
 * LocalUserProfile and uses the profile row layout. Count, item and id ignore the mode and only
 * getView uses it, so the list's element type must match the mode or the cast in getView throws
 * ClassCastException. Each bound row gets a fresh click listener built from its element and
 * position.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.skandikafitness.R;

import java.util.ArrayList;
import java.util.List;

import app.data.migration.CallbackLambda;
import app.databinding.ContentBinding;
import app.fitness.adapters.AdapterClickListener;
import app.listeners.ClickDispatcher;
import app.viewbinding.ProfileItemBinding;

public final class ChoiceListAdapter extends BaseAdapter {

    public final Context context;

    public final List items;

    public final rd.l_2 callback;

    /**
     * Read only by the switches; 1 and 0 pick the two language-row variants, and every other value
     * falls to the profile-row branch of getView.
     */
    public final int mode;

    public static final int DEFAULT_MODE = 0;

    /**
     * Fixes mode at 2, which reaches the default branch of getView, so the list given here must
     * hold LocalUserProfile elements.
     */
    public ChoiceListAdapter(Activity context, ArrayList items, CallbackLambda payload) {
        super();
        this.mode = 2;
        gd.v_2.l("context", context);
        this.context = context;
        this.items = items;
        this.callback = payload;
    }

    /**
     * Lets the caller choose the mode. The caller's list reference itself is kept, so later
     * changes the caller makes to it are what the adapter reads.
     */
    public ChoiceListAdapter(Activity context, ArrayList languageList, CallbackLambda payload, int mode) {
        super();
        this.mode = mode;
        gd.v_2.l("context", context);
        gd.v_2.l("languageList", languageList);
        this.context = context;
        this.items = languageList;
        this.callback = payload;
    }

    /**
     * Every branch returns the list size, so the count is the same whatever the mode; an empty
     * list yields no rows.
     */
    @Override
    public final int getCount() {
        switch (mode) {
            case 1:
                return this.items.size();
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Returns the raw element without a cast; a position outside the list makes List.get throw.
     */
    @Override
    public final Object getItem(int position) {
        switch (mode) {
            case 1:
                return this.items.get(position);
            case 0:
                return this.items.get(position);
            default:
                return this.items.get(position);
        }
    }

    /**
     * The id is only the position widened to long, so an id follows the slot, not the element,
     * when the list is reordered.
     */
    @Override
    public final long getItemId(int position) {
        switch (mode) {
            case 1:
            case 0:
                return (long)position;
            default:
                return (long)position;
        }
    }

    /**
     * A non-null convertView is rebound instead of inflating a new row, which assumes any recycled
     * view came from the same layout as the current mode's.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup container) {
        // Glide's NONE strategy is applied to every icon load below, so icons are not written to
        // or read from the disk cache.
        com.bumptech.glide.load.engine.DiskCacheStrategy requestOptions = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
        switch (mode) {
            case 1:
                gd.v_2.l("container", container);
                // Inflates with attachToRoot false so the parent supplies layout params while the
                // list view itself attaches the returned row.
                ContentBinding contentBinding = (convertView == null) ? ContentBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_language_change_dialog, container, false)) : ContentBinding.bind(convertView);
                NamedItem namedItem = (NamedItem)this.items.get(position);
                ((AppCompatTextView)contentBinding.loadingView).setText(namedItem.longName);
                // Starts with the unselected colour and switches to the selected one only when the
                // item is marked selected; the background drawable is chosen in the same branch so
                // the two always match.
                int textColor = R.color.text_color_language_dialog_un_sel;
                boolean selected = namedItem.selected;
                if (selected) {
                    ((ConstraintLayout)contentBinding.listView).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_language_item_selected));
                    textColor = R.color.text_color_language_dialog_sel;
                } else {
                    ((ConstraintLayout)contentBinding.listView).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_language_item_un_selected));
                    textColor = R.color.text_color_language_dialog_un_sel;
                }

                ((AppCompatTextView)contentBinding.loadingView).setTextColor(ContextCompat.getColor(context, textColor));
                // The element's code field is the image source; centre-crop is applied first and
                // circle-crop second, giving a round icon.
                com.bumptech.glide.RequestBuilder<?> imageRequest = com.bumptech.glide.Glide.with(contentBinding.getConstraintLayout()).load(namedItem.code).centerCrop();
                com.bumptech.glide.RequestBuilder<?> transformedRequest = imageRequest.circleCrop();
                transformedRequest.diskCacheStrategy(requestOptions).into((AppCompatImageView) contentBinding.contentFrame);
                ((ConstraintLayout)contentBinding.listView).setOnClickListener(new AdapterClickListener(namedItem, this, position, 8));
                ConstraintLayout item = contentBinding.getConstraintLayout();
                gd.v_2.k("getRoot(...)", item);
                return item;
            // Same layout, colour and background logic as mode 1, but the element is a
            // LabeledItem, its id field is the image source, and the listener constant is 7.
            case 0:
                gd.v_2.l("container", container);
                ContentBinding languageBinding = (convertView == null) ? ContentBinding.bind(LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_language_change_dialog, container, false)
                ): ContentBinding.bind(convertView);
                LabeledItem labeledItem  = (LabeledItem) this.items.get(position);
                ((AppCompatTextView)languageBinding.loadingView).setText(labeledItem.longName);
                int languageTextColor = R.color.text_color_language_dialog_un_sel;
                boolean isSelected = labeledItem.selected;
                if (isSelected) {
                    ((ConstraintLayout)languageBinding.listView).setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_language_item_selected));
                    languageTextColor = R.color.text_color_language_dialog_sel;
                } else {
                    ((ConstraintLayout)languageBinding.listView).setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_language_item_un_selected));
                }
                ((AppCompatTextView)languageBinding.loadingView).setTextColor(ContextCompat.getColor(this.context, languageTextColor));
                com.bumptech.glide.RequestBuilder<?> languageRequest = com.bumptech.glide.Glide.with(languageBinding.getConstraintLayout())
                     .load(labeledItem.id)
                     .centerCrop();
                com.bumptech.glide.RequestBuilder<?> languageTransformedRequest = languageRequest
                     .circleCrop();
                languageTransformedRequest.diskCacheStrategy(requestOptions).into((AppCompatImageView) languageBinding.contentFrame);
                ((ConstraintLayout)languageBinding.listView).setOnClickListener(new AdapterClickListener(labeledItem, this, position, 7));
                ConstraintLayout codeLayout = languageBinding.getConstraintLayout();
                gd.v_2.k("getRoot(...)", codeLayout);
                return codeLayout;
            // Any mode other than 0 or 1, including the 2 set by the three-argument constructor,
            // draws a profile row.
            default:
                gd.v_2.l("container", container);
                ProfileItemBinding itemProfileBinding;
                if(convertView == null)
                {
                    itemProfileBinding = ProfileItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_profile_layout, container, false));
                }
                else
                {
                    itemProfileBinding = ProfileItemBinding.bind(convertView);
                }

                LocalUserProfile profileInfo = (LocalUserProfile)items.get(position);
                // The badge is hidden when isMain() compares equal to Boolean.TRUE and shown in
                // every other case.
                if(gd.v_2.c(profileInfo.isMain(), Boolean.TRUE))
                {
                    ((TextView)itemProfileBinding.mainBadge).setVisibility(View.GONE);
                }
                else
                {
                    ((TextView)itemProfileBinding.mainBadge).setVisibility(View.VISIBLE);
                }

                androidx.camera.extensions.internal.sessionprocessor.c_2.k((ShapeableImageView) itemProfileBinding.profileImage,
                        this.context, profileInfo.getProfilePic(), false, null, 24);
                ((TextView)itemProfileBinding.nameView).setText(profileInfo.getDisplayName());

                // Only the clickArea view gets this listener, built from this adapter, the
                // constant 12 and the profile, so taps elsewhere on the row are not routed through
                // it.
                ClickDispatcher itemClickListener = new ClickDispatcher(this, 12, profileInfo);
                ((ConstraintLayout)itemProfileBinding.clickArea).setOnClickListener(itemClickListener);

                ConstraintLayout profileRoot = itemProfileBinding.getRoot();
                gd.v_2.k("getRoot(...)", profileRoot);
                return profileRoot;

        }
    }
}
