package standins;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google's sign-in screen (Play services' SignInHubActivity, which the JVM does not have): the
 * person picks their Google account and the screen hands it back as the result of the sign-in
 * intent, in the extras {@code googleSignInAccount} and {@code googleSignInStatus} that
 * {@code GoogleSignIn.getSignedInAccountFromIntent} reads. The account carries the scopes the
 * sign-in options asked for (the person consents to all) and, when the options ask for one, a
 * fresh one-time server auth code (Google's "4/..." form) for the app's server to exchange.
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
        Bundle config = signInIntent.getBundleExtra("config");
        GoogleSignInOptions options = config == null ? null
                : ((SignInConfiguration) config.getParcelable("config")).zba();
        JSONObject json = new JSONObject();
        GoogleSignInAccount account;
        try {
            JSONArray scopes = new JSONArray().put("email").put("profile");
            if (options != null) {
                for (Scope scope : options.getScopes()) {
                    scopes.put(scope.getScopeUri());
                }
            }
            json.put("id", id).put("email", email).put("displayName", (givenName + " " + familyName).trim())
                    .put("givenName", givenName).put("familyName", familyName).put("obfuscatedIdentifier", id)
                    .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                    .put("grantedScopes", scopes);
            if (options != null && options.isServerAuthCodeRequested()) {
                json.put("serverAuthCode", "4/" + UUID.randomUUID());
            }
            account = GoogleSignInAccount.zab(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent result = new Intent();
        result.putExtra("googleSignInAccount", account);
        result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        return result;
    }
}
