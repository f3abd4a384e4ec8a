package factory;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fentera.skandikafitness.R;

import kotlin.jvm.functions.Function0;

/**
 * The app's plain message dialog on the dialog_common layout: a title, a message and one or two
 * buttons. The caller sets showSingleButton and the content before show; the button runs the
 * listener, then closes the dialog.
 */
public final class DialogFactory extends DialogFragment {
    /** When true, only the acknowledge button (btnYes) is shown; btnNo stays hidden. */
    public boolean showSingleButton;

    private String title;
    private String message;
    private String buttonText;
    private Function0<?> listener;

    public static DialogFactory newInstance() {
        return new DialogFactory();
    }

    /** Title, message, the acknowledge button's text and what it runs. */
    public void setContent(String title, String message, String buttonText, Function0<?> listener) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        View root = inflater.inflate(R.layout.dialog_common, container, false);
        TextView titleText = root.findViewById(R.id.titleText);
        if (title != null && title.length() != 0) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
        ((TextView) root.findViewById(R.id.messageText)).setText(message);
        TextView yes = root.findViewById(R.id.btnYes);
        if (buttonText != null) {
            yes.setText(buttonText);
        }
        yes.setOnClickListener(v -> {
            if (listener != null) {
                listener.invoke();
            }
            dismiss();
        });
        View no = root.findViewById(R.id.btnNo);
        if (showSingleButton) {
            no.setVisibility(View.GONE);
        } else {
            no.setOnClickListener(v -> dismiss());
        }
        return root;
    }
}
