package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of fragment_invite_user that the invite helpers read, under the names they use:
 * languageName is the share description (txtLblShareDesc), codeText the language code
 * (txtLanguageName), flagImage the language flag (ivLanguage) and arrowImage the drop-down arrow
 * (ivDownArrow). InviteUserFragment holds a databinding.InviteUserBinding, which extends this class.
 */
public class InviteUserBinding {
    @NonNull
    public final TextView languageName;

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final ImageView arrowImage;

    public InviteUserBinding(@NonNull TextView languageName, @NonNull ImageView flagImage, @NonNull TextView codeText,
            @NonNull ImageView arrowImage) {
        this.languageName = languageName;
        this.flagImage = flagImage;
        this.codeText = codeText;
        this.arrowImage = arrowImage;
    }
}
