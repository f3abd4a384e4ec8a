package standins;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import org.robolectric.Shadows;

/**
 * Stand-in for the device's push-token service (Play services' instance-ID service, which this
 * host lacks: FirebaseMessaging's own token request fails with MISSING_INSTANCEID_SERVICE). It is
 * the FirebaseInstanceIdInternal that FirebaseMessaging takes its token from when one is
 * registered: it issues a random token for this installation on first request, keeps it until it
 * is deleted, and tells the token listeners of a new one. {@link #install} registers it with
 * Firebase's component discovery (as a library's manifest entry would) before FirebaseApp starts.
 */
public final class PushTokenService implements FirebaseInstanceIdInternal {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final String id = newId(16);
    private final List<NewTokenListener> listeners = Collections.synchronizedList(new ArrayList<>());
    private String token;

    /** Adds the registrar to ComponentDiscoveryService's meta-data, where Firebase finds registrars. */
    public static void install(Context context) {
        try {
            ComponentName discovery = new ComponentName(context, ComponentDiscoveryService.class);
            ServiceInfo info = context.getPackageManager().getServiceInfo(discovery, PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData == null ? new Bundle() : new Bundle(info.metaData);
            metaData.putString("com.google.firebase.components:" + Registrar.class.getName(), ComponentRegistrar.class.getName());
            info.metaData = metaData;
            Shadows.shadowOf(context.getPackageManager()).addOrUpdateService(info);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Found by Firebase's component discovery: provides the token service. */
    public static final class Registrar implements ComponentRegistrar {
        @Override
        public List<Component<?>> getComponents() {
            return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                    .factory(container -> new PushTokenService()).build());
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public synchronized String getToken() {
        return token;
    }

    @Override
    public Task<String> getTokenTask() {
        String issued;
        boolean fresh = false;
        synchronized (this) {
            if (token == null) {
                token = id + ":" + newId(96);
                fresh = true;
            }
            issued = token;
        }
        if (fresh) {
            for (NewTokenListener listener : new ArrayList<>(listeners)) listener.onNewToken(issued);
        }
        return Tasks.forResult(issued);
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        token = null;
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
        listeners.add(listener);
    }

    private static String newId(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(random);
    }
}
