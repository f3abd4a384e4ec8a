package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's merged button callbacks of DialogFactory dialogs; kind picks the dialog. Kind 0 is the
 * remember-me explanation on the account settings screen: its one button only acknowledges, and
 * the dialog closes itself.
 */
public final class DialogActionListener extends Lambda implements Function0 {
    public final int kind;

    public DialogActionListener(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
