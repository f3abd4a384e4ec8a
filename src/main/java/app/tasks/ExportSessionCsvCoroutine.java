/*
 * Writes a session's data rows to a CSV file in the app's cache directory and yields that File, or
 * null when writing fails. The body builds the whole text in memory first, a fixed header line
 * followed by the text gd.l_2.i0 builds from the rows with a newline separator and
 * ValueMapper.SESSION_DATA, then writes it in one append.
 */
package app.tasks;

import android.content.Context;

import app.editprofile.ValueMapper;

import kotlinx.coroutines.CoroutineScope;

import com.fentera.fitness.roomdb.entities.TrainingSessionEntity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ExportSessionCsvCoroutine extends ld.f_2 implements rd.p_2 {
    public final Context context;
    public final TrainingSessionEntity session;
    public final List rows;

    public ExportSessionCsvCoroutine(Context context, TrainingSessionEntity session, List rows, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.session = session;
        this.rows = rows;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ExportSessionCsvCoroutine(this.context, this.session, this.rows, continuation);
    }

    @Override
    public final Object f(Object value, Object value1) {
        return ((ExportSessionCsvCoroutine)this.create((CoroutineScope) value, (kotlin.coroutines.Continuation) value1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(value);
        Context context = this.context;
        gd.v_2.l("<this>", context);
        File result = null;
        TrainingSessionEntity session = this.session;
        Integer sessionId;
        if (session != null) {
            sessionId = session.getSessionId();
        } else {
            sessionId = null;
        }

        // The name embeds the session id: id 42 gives session_data42.csv, and a null session or id
        // gives session_datanull.csv, so such exports share one file.
        String fileName = "session_data" + sessionId + ".csv";
        // An existing file of that name is overwritten, since FileWriter opens it without append.
        File file = new File(context.getApplicationContext().getCacheDir(), fileName);
        List rows = this.rows;
        gd.v_2.l("dataList", rows);
        String csvData = "date,second,distance,speed,power,rpm,bpm\n" + gd.l_2.i0(rows, "\n", null, null, ValueMapper.SESSION_DATA, 30);

        FileWriter out = null;
        try {
            out = new FileWriter(file);
            out.append(csvData);
            out.flush();
            out.close();
            result = file;
        } catch (IOException e) {
            e.printStackTrace();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            file.delete();
        }

        // The caller gets either the complete file or null; an exception other than IOException is
        // not caught here.
        return result;
    }
}
