package signup;

import com.fentera.fitness.ui.auth.signup.SignUpViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Signs up with Google for an account the backend already has (UserExistsCollector): the Google
 * sign-in is sent with the terms and newsletter answers the backend holds, the path of
 * googleSignInStartContinuation that sends googleAuth. Built as the minified code builds its
 * coroutine blocks (the continuation, always null here); launching it runs the sign-in.
 */
public final class GoogleSignInBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SignUpViewModel viewModel;
    public final GoogleSignInAccount account;
    public final boolean isAgreedTerms;
    public final boolean isNewsLatterSubscriber;

    public GoogleSignInBlock(SignUpViewModel viewModel, GoogleSignInAccount account, boolean isAgreedTerms,
            boolean isNewsLatterSubscriber, kotlin.coroutines.Continuation completion) {
        this.viewModel = viewModel;
        this.account = account;
        this.isAgreedTerms = isAgreedTerms;
        this.isNewsLatterSubscriber = isNewsLatterSubscriber;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return GoogleSignInStartContinuationKt.googleSignInStartContinuation(true, viewModel, account,
                isAgreedTerms, isNewsLatterSubscriber, (kotlin.coroutines.Continuation) continuation);
    }
}
