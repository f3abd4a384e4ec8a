package x7;

import java.util.concurrent.Executor;

import com.google.firebase.concurrent.UiExecutor;

/** Stand-in name: Firebase's UiExecutor, whose INSTANCE the decompiled registrar callback returns. */
public final class j_2 {
    private j_2() {}

    public static final Executor INSTANCE = UiExecutor.INSTANCE;
}
