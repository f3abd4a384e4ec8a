package fd;

import android.widget.TextView;

/** The app's text helper the minifier merged here: the text a field holds, as a String. */
public final class a_2 {
    private a_2() {
    }

    public static String I(TextView view) {
        return String.valueOf(view.getText());
    }
}
