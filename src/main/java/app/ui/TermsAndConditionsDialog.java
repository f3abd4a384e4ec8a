/*
 * Shows a bottom-sheet dialog with a WebView that loads a bundled HTML terms page for the current
 * language, plus checkboxes, a progress button and a close icon. K inflates the layout and looks
 * up each required child, throwing on the first one missing, and builds the binding from them. V
 * then, when showTerms is false, hides the consent controls and gives the WebView a fixed height.
 * It attaches listeners to the checkbox, texts, button and close icon and loads the page. The
 * binding set in K is read throughout V, callback is cleared in N, and i0 keeps the sheet expanded
 * and not draggable.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.skandikafitness.R;

import java.util.Locale;

import app.common.SharedCompanion;
import app.databinding.LoadingLayoutBinding;
import app.extensions.ButtonExtensions;
import app.tasks.LocaleManager;
import app.tasks.ProgressWebViewClient;
import app.toggles.CheckedChangeDispatcher;

public final class TermsAndConditionsDialog extends h6.h_2 {
    /**
     * When false, V hides five consent views and sets the WebView to a fixed height; when true the
     * layout is left as inflated.
     */
    public final boolean showTerms;
    /**
     * Assigned only in K; V re-reads and null-checks it before each step.
     */
    public LoadingLayoutBinding binding;
    /**
     * Set to null in N, so the dialog stops holding the callback from that point on.
     */
    public ResultCallback callback;
    public static final int DEFAULT_FLAG = 0;

    static {
        new SharedCompanion(8, 0);
    }

    public TermsAndConditionsDialog(boolean b) {
        this.showTerms = b;
    }

    /**
     * missingId is updated just before each lookup, so a null result leaves it naming that view.
     * For example, if checkTC is absent, missingId was last set to R.id.checkTC and the exception
     * reports that name.
     */
    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        gd.v_2.l("inflater", inflater);
        View rootView = this.s().inflate(R.layout.dialog_terms_and_condition, container, false);
        int missingId = R.id.btnPositive;
        CircularProgressButton positiveButton = (CircularProgressButton)x.g_2.t(rootView, R.id.btnPositive);
        if (positiveButton != null) {
            missingId = R.id.checkNewsletter;
            CheckBox newsletterCheck = (CheckBox)x.g_2.t(rootView, R.id.checkNewsletter);
            if (newsletterCheck != null) {
                missingId = R.id.checkTC;
                CheckBox termsCheck = (CheckBox)x.g_2.t(rootView, R.id.checkTC);
                if (termsCheck != null) {
                    missingId = R.id.ivClose;
                    AppCompatImageView closeIcon = (AppCompatImageView)x.g_2.t(rootView, R.id.ivClose);
                    if (closeIcon != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar)x.g_2.t(rootView, R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.txtLblTitle;
                            AppCompatTextView titleText = (AppCompatTextView)x.g_2.t(rootView, R.id.txtLblTitle);
                            if (titleText != null) {
                                missingId = R.id.txtSubscribeNewsLetter;
                                TextView newsletterText = (TextView)x.g_2.t(rootView, R.id.txtSubscribeNewsLetter);
                                if (newsletterText != null) {
                                    missingId = R.id.txtTC;
                                    TextView termsText = (TextView)x.g_2.t(rootView, R.id.txtTC);
                                    if (termsText != null) {
                                        missingId = R.id.webMessage;
                                        WebView webMessage = (WebView)x.g_2.t(rootView, R.id.webMessage);
                                        if (webMessage != null) {
                                            // Reached only when all nine lookups returned non-null
                                            // views.
                                            LoadingLayoutBinding inflated = new LoadingLayoutBinding((ConstraintLayout)rootView, newsletterCheck, positiveButton, termsCheck, closeIcon, progressBar, titleText, newsletterText, termsText, webMessage, 1);
                                            this.binding = inflated;
                                            return inflated.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Thrown when any lookup fails; getResourceName turns the numeric id into its resource
        // name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Clears callback after the superclass step.
     */
    @Override
    public final void N() {
        super.N();
        this.callback = null;
    }

    @Override
    public final void V(View view, Bundle savedInstanceState) {
        gd.v_2.l("view", view);
        // This whole block runs only when showTerms is false. It hides the two checkboxes,
        // titleView, footerView and the button, then resizes the WebView.
        if (!this.showTerms) {
            CircularProgressButton positiveButton;
            LoadingLayoutBinding binding = this.binding;
            CheckBox checkBox;
            if (binding != null) {
                checkBox = (CheckBox)binding.headerView;
            } else {
                checkBox = null;
            }

            if (checkBox != null) {
                checkBox.setVisibility(View.GONE);
            }

            binding = this.binding;
            View titleView;
            if (binding != null) {
                titleView = binding.titleView;
            } else {
                titleView = null;
            }

            if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }

            binding = this.binding;
            if (binding != null) {
                checkBox = (CheckBox)binding.mainView;
            } else {
                checkBox = null;
            }

            if (checkBox != null) {
                checkBox.setVisibility(View.GONE);
            }

            binding = this.binding;
            TextView footerText;
            if (binding != null) {
                footerText = (TextView)binding.footerView;
            } else {
                footerText = null;
            }

            if (footerText != null) {
                footerText.setVisibility(View.GONE);
            }

            binding = this.binding;
            if (binding != null) {
                positiveButton = (CircularProgressButton)binding.contentView;
            } else {
                positiveButton = null;
            }

            if (positiveButton != null) {
                positiveButton.setVisibility(View.GONE);
            }

            binding = this.binding;
            WebView webView;
            ViewGroup.LayoutParams layoutParams;
            if (binding != null) {
                webView = (WebView)binding.dataHolder;
            } else {
                webView = null;
            }

            if (webView != null) {
                // Setting a field on the params alone does not relayout the view; passing them
                // back through setLayoutParams below requests a layout with the new height.
                layoutParams = webView.getLayoutParams();
            } else {
                layoutParams = null;
            }

            if (layoutParams != null) {
                // The height comes from the _500sdp dimension resource in pixels, so it scales
                // with the screen.
                layoutParams.height = this.v().getDimensionPixelSize(R.dimen._500sdp);
            }

            binding = this.binding;
            if (binding != null) {
                webView = (WebView)binding.dataHolder;
            } else {
                webView = null;
            }

            if (webView != null) {
                webView.setLayoutParams(layoutParams);
            }
        }

        LoadingLayoutBinding viewBinding = this.binding;
        if (viewBinding != null) {
            CircularProgressButton button = (CircularProgressButton)viewBinding.contentView;
            if (button != null) {
                ButtonExtensions.setup(button);
            }
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            CheckBox termsCheck = (CheckBox)viewBinding.mainView;
            if (termsCheck != null) {
                // The mainView checkbox gets this listener even when it was hidden above, so it
                // still responds if shown again.
                CheckedChangeDispatcher checkedListener = new CheckedChangeDispatcher(1, this);
                termsCheck.setOnCheckedChangeListener(checkedListener);
            }
        }

        viewBinding = this.binding;
        TextView agreeText;
        if (viewBinding != null) {
            agreeText = (TextView)viewBinding.footerView;
        } else {
            agreeText = null;
        }

        if (agreeText != null) {
            agreeText.setText(this.x(R.string.i_agree, new Object[]{this.w(R.string.terms_and_conditions)}));
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            View footerClickView = (TextView)viewBinding.footerView;
            if (footerClickView != null) {
                // footerView, titleView, the button and actionView share
                // AuthCheckboxClickListener, set apart by the indexes 0, 1, 2 and 3 in that order.
                View.OnClickListener footerListener = new AuthCheckboxClickListener(this, 0);
                footerClickView.setOnClickListener(footerListener);
            }
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            View titleClickView = viewBinding.titleView;
            if (titleClickView != null) {
                View.OnClickListener titleListener = new AuthCheckboxClickListener(this, 1);
                titleClickView.setOnClickListener(titleListener);
            }
        }

        viewBinding = this.binding;
        View buttonView;
        if (viewBinding != null) {
            buttonView = (CircularProgressButton)viewBinding.contentView;
        } else {
            buttonView = null;
        }

        if (buttonView != null) {
            View.OnClickListener buttonListener = new AuthCheckboxClickListener(this, 2);
            buttonView.setOnClickListener(buttonListener);
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            View closeView = (AppCompatImageView)viewBinding.actionView;
            if (closeView != null) {
                View.OnClickListener closeListener = new AuthCheckboxClickListener(this, 3);
                closeView.setOnClickListener(closeListener);
            }
        }

        viewBinding = this.binding;
        WebView messageView;
        if (viewBinding != null) {
            messageView = (WebView)viewBinding.dataHolder;
        } else {
            messageView = null;
        }

        WebSettings settings;
        if (messageView != null) {
            settings = messageView.getSettings();
        } else {
            settings = null;
        }

        if (settings != null) {
            // JavaScript and file-URL access are turned on for the local asset page loaded below.
            settings.setJavaScriptEnabled(true);
        }

        if (settings != null) {
            settings.setAllowFileAccessFromFileURLs(true);
        }

        if (settings != null) {
            settings.setAllowUniversalAccessFromFileURLs(true);
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            messageView = (WebView)viewBinding.dataHolder;
        } else {
            messageView = null;
        }

        if (messageView != null) {
            // The page client receives the binding's startView progress bar.
            messageView.setWebViewClient(
                    new ProgressWebViewClient(viewBinding != null ? (ProgressBar)viewBinding.startView : null)
            );
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            messageView = (WebView)viewBinding.dataHolder;
        } else {
            messageView = null;
        }

        if (messageView != null) {
            String language = LocaleManager.currentLanguage;
            language = language.toUpperCase(Locale.ROOT);
            gd.v_2.k("toUpperCase(...)", language);
            messageView.loadUrl("file:///android_asset/Terms&Condition_" + language + ".html");
        }
    }

    /**
     * The superclass result is cast to BottomSheetDialog, so that call must return one. The sheet
     * then skips the collapsed state, is set to state 3 and cannot be dragged.
     */
    @Override
    public final Dialog i0(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog)super.i0(savedInstanceState);
        sheetDialog.getBehavior().setSkipCollapsed(true);
        sheetDialog.getBehavior().setState(3);
        sheetDialog.getBehavior().setDraggable(false);
        return sheetDialog;
    }

}
