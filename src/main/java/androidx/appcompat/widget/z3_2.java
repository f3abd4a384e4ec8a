package androidx.appcompat.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.skandikafitness.R;

import app.dashboard2.ActivityHolder;
import app.data.migration.CallbackLambda;
import app.ui.ChoiceListAdapter;
import app.ui.endicon.EndIconClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own holder class, under the minified name its callers use (not an AppCompat class): it
 * serves as the view binding of several screens, whose views sit in the untyped slots b to h.
 * Which view is in which slot depends on the constructor; callers cast the slots.
 *
 * <table>
 * <tr><th>layout</th><th>b</th><th>c</th><th>d</th><th>e</th><th>f</th><th>g</th><th>h</th></tr>
 * <tr><td>fragment_review_invite</td><td>root</td><td>btnInviteUser</td><td>cardMain</td><td>glEnd</td><td>glStart</td><td>txtLblInviteUserMessage</td><td>webView</td></tr>
 * <tr><td>fragment_start_work_out</td><td>root</td><td>btnBack</td><td>glEnd</td><td>btnStartWorkout</td><td>glStart</td><td>imgMachine</td><td>txtLblStartWorkOutMessage</td></tr>
 * <tr><td>dialog_de_activate_account_bottom_sheet</td><td>root</td><td>btnDeActivate</td><td>cvReason</td><td>edReason</td><td>ivClose</td><td>txtLblMessage</td><td>txtLblTitle</td></tr>
 * <tr><td>fragment_connected_devices</td><td>root</td><td>clBody</td><td>glEnd</td><td>glStart</td><td>loadingView</td><td>rvDeviceList</td><td>tvLbTitle</td></tr>
 * <tr><td>fragment_unit_settings</td><td>root</td><td>clBody</td><td>clSwitch</td><td>txtSettingHeader</td><td>flMoveAble</td><td>txtUnitLeft</td><td>txtUnitRight</td></tr>
 * </table>
 */
public final class z3_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    /**
     * The home toolbar's profile switcher (popup_user_profiles), opened under the profiles button:
     * the account's profiles (a tap switches to one, CallbackLambda 17) and the add-profile and
     * sign-out rows (EndIconClickListener 13). b is the popup's content, c the button, d the
     * listener the rows report to, e the profiles, g the PopupWindow (both handlers dismiss it).
     */
    public z3_2(HomeActivity activity, View anchor, ActivityHolder listener, List profileList) {
        FrameLayout container = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.popup_user_profiles, null, false);
        ListView list = container.findViewById(R.id.list);
        list.setAdapter(new ChoiceListAdapter(activity, new ArrayList(profileList), new CallbackLambda(17, this)));
        container.findViewById(R.id.llAddProfile).setOnClickListener(new EndIconClickListener(13, this));
        container.findViewById(R.id.llSignOut).setOnClickListener(new EndIconClickListener(13, this));
        // -2 is WRAP_CONTENT: the popup takes the size of its content.
        PopupWindow popupWindow = new PopupWindow(container, -2, -2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.b = container;
        this.c = anchor;
        this.d = listener;
        this.e = profileList;
        this.g = popupWindow;
        popupWindow.showAsDropDown(anchor);
    }

    /** fragment_review_invite (the invite review screen). */
    public z3_2(FrameLayout root, CircularProgressButton btnInviteUser, CardView cardMain, Guideline glEnd,
            Guideline glStart, TextView txtLblInviteUserMessage, WebView webView) {
        this.b = root;
        this.c = btnInviteUser;
        this.d = cardMain;
        this.e = glEnd;
        this.f = glStart;
        this.g = txtLblInviteUserMessage;
        this.h = webView;
    }

    /** fragment_start_work_out (the screen before a workout starts). */
    public z3_2(FrameLayout root, ImageView btnBack, CircularProgressButton btnStartWorkout, Guideline glEnd,
            Guideline glStart, ImageView imgMachine, TextView txtLblStartWorkOutMessage) {
        this.b = root;
        this.c = btnBack;
        this.d = glEnd;
        this.e = btnStartWorkout;
        this.f = glStart;
        this.g = imgMachine;
        this.h = txtLblStartWorkOutMessage;
    }

    /** fragment_unit_settings (metric / imperial switch). */
    public z3_2(ConstraintLayout root, ConstraintLayout clBody, ConstraintLayout clSwitch, FrameLayout flMoveAble,
            TextView txtSettingHeader, AppCompatTextView txtUnitLeft, AppCompatTextView txtUnitRight) {
        this.b = root;
        this.c = clBody;
        this.d = clSwitch;
        this.e = txtSettingHeader;
        this.f = flMoveAble;
        this.g = txtUnitLeft;
        this.h = txtUnitRight;
    }

    /**
     * dialog_de_activate_account_bottom_sheet (the deactivate-account sheet). kind is the
     * minifier's number for this shape (7); it selects nothing here.
     */
    public z3_2(androidx.core.widget.NestedScrollView root, CircularProgressButton btnDeActivate,
            com.google.android.material.card.MaterialCardView cvReason, AppCompatEditText edReason,
            AppCompatImageView ivClose, AppCompatTextView txtLblMessage, AppCompatTextView txtLblTitle, int kind) {
        this.b = root;
        this.c = btnDeActivate;
        this.d = cvReason;
        this.e = edReason;
        this.f = ivClose;
        this.g = txtLblMessage;
        this.h = txtLblTitle;
    }

    /**
     * fragment_connected_devices (the connected devices / sensors list). kind is the minifier's
     * number for this shape (8); it selects nothing here.
     */
    public z3_2(ConstraintLayout root, ConstraintLayout clBody, Guideline glEnd, Guideline glStart,
            android.view.View loadingView, androidx.recyclerview.widget.RecyclerView rvDeviceList,
            AppCompatTextView tvLbTitle, int kind) {
        this.b = root;
        this.c = clBody;
        this.d = glEnd;
        this.e = glStart;
        this.f = loadingView;
        this.g = rvDeviceList;
        this.h = tvLbTitle;
    }

    /** The root, for the layouts whose root is a FrameLayout. */
    public FrameLayout j() {
        return (FrameLayout) b;
    }
}
