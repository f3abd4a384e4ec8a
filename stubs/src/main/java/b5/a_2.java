package b5;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in name: Play services' GoogleSignInClient, as the decompile builds and calls it
 * (b = getSignInIntent, c = revokeAccess, d = signOut). Holds the real client.
 */
public final class a_2 {
    private final GoogleSignInClient client;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.client = GoogleSignIn.getClient(activity, options);
    }

    public Intent b() {
        return client.getSignInIntent();
    }

    public Task<Void> c() {
        return client.revokeAccess();
    }

    public Task<Void> d() {
        return client.signOut();
    }
}
