/*
 * One class serves several callback interfaces, and the constructor's type picks the branch inside
 * each method. Each method tests its own value: a checks for 9, e for 0 and f for 10, and every
 * other type goes to that method's default; b ignores type. So new MultiCallback(9) turns a
 * CrashlyticsReport into JSON bytes in a, yet its f returns -1 and its e takes the task-result
 * branch.
 */
package tordenix;

import androidx.appcompat.widget.z3_2;

import b6.d_2;
import b6.i_2;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.fentera.fitness.ui.auth.login.SignInActivity;
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity;
import com.fentera.fitness.ui.splash.SplashActivity;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import gd.v_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import app.util.SessionHelper;

import com.google.firebase.components.Lazy;

import z8.n_2;

public final class MultiCallback implements d_2, m4.d_2, b6.a_2, androidx.activity.result.c_2 {
    public final int type;

    public MultiCallback(int type) {
        this.type = type;
    }

    @Override
    public Object a(Object obj) {
        switch (this.type) {
            case 9:
                // Type 9 encodes the report to JSON and returns its UTF-8 bytes. If the write
                // throws IOException, whatever reached the writer, possibly nothing, is converted
                // instead.
                CrashlyticsReport report = (CrashlyticsReport) obj;
                com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform jsonEncoder =
                        new com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform();
                StringWriter writer = new StringWriter();
                try {
                    ((java.io.Writer) writer).write(jsonEncoder.reportToJson(report));
                } catch (IOException e) {
                }
                return writer.toString().getBytes(Charset.forName("UTF-8"));
            default:
                // Every other type expects a MessagingClientEventExtension and returns the bytes
                // writeTo produced. Again, only what was written before any IOException comes
                // back.
                com.google.firebase.messaging.reporting.MessagingClientEventExtension event = (com.google.firebase.messaging.reporting.MessagingClientEventExtension) obj;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    event.writeTo(stream);
                } catch (IOException e) {
                }
                return stream.toByteArray();
        }
    }

    @Override
    public void b(Object obj) {
        Boolean granted = (Boolean) obj;
        int i = SignInActivity.COMPANION_MARKER;
        v_2.i(granted);
        granted.booleanValue();
    }

    @Override
    public void e(i_2 task) {
        switch (this.type) {
            case 0:
                int i = TordeNixActivity.COMPANION_MARKER;
                v_2.l("<anonymous parameter 0>", task);
                // Type 0 ignores the task and just records that the first rating dialog was shown.
                PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.IS_FIRST_RATING_DIALOG_SHOWN, true);
                return;
            default:
                int i2 = SplashActivity.COMPANION_MARKER;
                v_2.l("task", task);
                // Other types act only when task.i() is true. They pass the task's String value to
                // SessionHelper.assertTagMessage under the SplashActivity tag; otherwise nothing
                // happens.
                if (task.i()) {
                    String str = (String) task.f();
                    v_2.i(str);
                    SessionHelper.assertTagMessage("SplashActivity", str);
                    return;
                }
                return;
        }
    }

    @Override
    public Object f(i_2 task) {
        switch (this.type) {
            case 10:
                // Type 10 answers 403 and every other type answers -1, without looking at the
                // task.
                return 403;
            default:
                return -1;
        }
    }
}
