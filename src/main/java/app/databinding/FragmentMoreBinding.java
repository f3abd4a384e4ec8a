/*
 * Maps the More tab layout's root frame and its menu cards to fields so callers reach them without
 * id lookups. inflate builds the layout detached, adds it to the parent when asked and hands the
 * root to bind. bind looks up each card in a fixed sequence and builds the binding only when every
 * lookup succeeded, otherwise it throws. getRoot returns the frame, so the binding can serve as a
 * ViewBinding wherever a content view is needed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/**
 * View binding of fragment_more: the More tab's nine menu cards. The icons, labels and arrows
 * inside the cards are not kept; the fragment only checks that they are there.
 */
public final class FragmentMoreBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CardView cardAbout;
    @NonNull
    public final CardView cardAccount;
    @NonNull
    public final CardView cardBeldeVio;
    @NonNull
    public final CardView cardHelp;
    @NonNull
    public final CardView cardLanguage;
    @NonNull
    public final CardView cardNotifications;
    @NonNull
    public final CardView cardRate;
    @NonNull
    public final CardView cardReportLogs;
    @NonNull
    public final CardView cardShare;

    /** The cards come in the order the fragment looks them up: alphabetical by id. */
    public FragmentMoreBinding(@NonNull FrameLayout root, @NonNull CardView cardAbout,
            @NonNull CardView cardAccount, @NonNull CardView cardBeldeVio, @NonNull CardView cardHelp,
            @NonNull CardView cardLanguage, @NonNull CardView cardNotifications, @NonNull CardView cardRate,
            @NonNull CardView cardReportLogs, @NonNull CardView cardShare) {
        this.root = root;
        this.cardAbout = cardAbout;
        this.cardAccount = cardAccount;
        this.cardBeldeVio = cardBeldeVio;
        this.cardHelp = cardHelp;
        this.cardLanguage = cardLanguage;
        this.cardNotifications = cardNotifications;
        this.cardRate = cardRate;
        this.cardReportLogs = cardReportLogs;
        this.cardShare = cardShare;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout; it is the same object bind stored in
     * root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to build the root's layout params here; attaching, if wanted,
        // happens in the next step.
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        // parent is dereferenced without a null check, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Card lookups run after any attach, so the binding is built the same way whether or not
        // the root was added.
        return bind(root);
    }

    /** Throws NullPointerException naming the first card the view lacks. */
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when the chain stops it names the
        // card that was absent; for example, if cardAbout through cardHelp are found but
        // cardLanguage is not, id is R.id.cardLanguage when the message is built.
        int id = R.id.cardAbout;
        // findChildViewById searches the root's descendants; a null result ends the chain at this
        // card and falls through to the throw.
        CardView cardAbout = ViewBindings.findChildViewById(rootView, id);
        if (cardAbout != null) {
            id = R.id.cardAccount;
            CardView cardAccount = ViewBindings.findChildViewById(rootView, id);
            if (cardAccount != null) {
                id = R.id.cardBeldeVio;
                CardView cardBeldeVio = ViewBindings.findChildViewById(rootView, id);
                if (cardBeldeVio != null) {
                    id = R.id.cardHelp;
                    CardView cardHelp = ViewBindings.findChildViewById(rootView, id);
                    if (cardHelp != null) {
                        id = R.id.cardLanguage;
                        CardView cardLanguage = ViewBindings.findChildViewById(rootView, id);
                        if (cardLanguage != null) {
                            id = R.id.cardNotifications;
                            CardView cardNotifications = ViewBindings.findChildViewById(rootView, id);
                            if (cardNotifications != null) {
                                id = R.id.cardRate;
                                CardView cardRate = ViewBindings.findChildViewById(rootView, id);
                                if (cardRate != null) {
                                    id = R.id.cardReportLogs;
                                    CardView cardReportLogs = ViewBindings.findChildViewById(rootView, id);
                                    if (cardReportLogs != null) {
                                        id = R.id.cardShare;
                                        CardView cardShare = ViewBindings.findChildViewById(rootView, id);
                                        if (cardShare != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null; the root is cast to FrameLayout, so bind
                                            // must be given the layout's top view and not one of
                                            // its children.
                                            return new FragmentMoreBinding((FrameLayout) rootView, cardAbout,
                                                    cardAccount, cardBeldeVio, cardHelp, cardLanguage,
                                                    cardNotifications, cardRate, cardReportLogs, cardShare);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id, which lets the
        // message identify the card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
