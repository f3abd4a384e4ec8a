package standins;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import java.util.HashSet;
import java.util.Set;

/**
 * Google's sign-in screen (Play services' SignInHubActivity, which the JVM does not have): the
 * person picks their Google account and the screen hands it back as the result of the sign-in
 * intent, in the extras {@code googleSignInAccount} and {@code googleSignInStatus} that
 * {@code GoogleSignIn.getSignedInAccountFromIntent} reads.
 */
public final class GoogleSignInScreen {
    private GoogleSignInScreen() {}

    /**
     * The result intent of the screen the app opened with {@code signInIntent} after the person
     * chose the account (id = Google's user id).
     */
    public static Intent choose(Intent signInIntent, String id, String email, String givenName, String familyName) {
        String screen = signInIntent.getComponent() == null ? "" : signInIntent.getComponent().getClassName();
        if (!screen.endsWith("SignInHubActivity")) {
            throw new IllegalArgumentException("not Google's sign-in intent: " + signInIntent);
        }
        Set<Scope> scopes = new HashSet<>();
        scopes.add(new Scope("email"));
        scopes.add(new Scope("profile"));
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, null, email, (givenName + " " + familyName).trim(),
                givenName, familyName, (Uri) null, System.currentTimeMillis() / 1000 + 3600, id, scopes);
        Intent result = new Intent();
        result.putExtra("googleSignInAccount", account);
        result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        return result;
    }
}
