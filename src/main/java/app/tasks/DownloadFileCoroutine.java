/*
 * Copies the resource at url into outputFile and yields Boolean true on success or false on
 * failure. The body opens a URLConnection, streams it to the file in 8192-byte chunks while
 * counting bytes, then compares the count with the reported content length. Each failure path
 * calls delete on outputFile before returning false.
 */
package app.tasks;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

@SuppressWarnings("unchecked")
public final class DownloadFileCoroutine extends ld.f_2 implements rd.p_2 {
    public final String url;
    public final File outputFile;

    public DownloadFileCoroutine(String url, File outputFile, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.outputFile = outputFile;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DownloadFileCoroutine(this.url, this.outputFile, continuation);
    }

    @Override
    public final Object f(Object value, Object value1) {
        return ((DownloadFileCoroutine)this.create((CoroutineScope) value, (kotlin.coroutines.Continuation) value1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(value);
        String address = this.url;
        File file = this.outputFile;
        gd.v_2.l("url", address);
        gd.v_2.l("outputFile", file);

        DataInputStream input;
        try {
            URL u = new URL(address);
            URLConnection c = u.openConnection();
            // Five seconds to connect and two minutes per read; a timeout surfaces as an
            // IOException and so returns false.
            c.setConnectTimeout(5000);
            c.setReadTimeout(120000);
            // getContentLength gives -1 when the length is unknown, which turns off the
            // completeness check below.
            int len = c.getContentLength();
            input = new DataInputStream(c.getInputStream());
            long total = 0;
            try {
                DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        total += read;
                    }
                    out.flush();
                } finally {
                    // The inner finally closes the file before the outer one closes the network
                    // stream, and both run even when a read or write throws.
                    out.close();
                }
            } finally {
                input.close();
            }
            // A short body counts as failure: with len 1000 and total 800 the EOFException is
            // caught as an IOException, the file is deleted and false returned.
            if (len >= 0 && total < len) {
                throw new EOFException();
            }
            Log.i("downloadFile", "Downloaded (" + Thread.currentThread().getName() + "): " + address);
            return true;
        } catch (FileNotFoundException e) {
            String TAG = "downloadFile";
            Log.e(TAG, "FileNotFoundException : " + address);
            // This catches a missing remote resource or an outputFile that cannot be opened. The
            // file is deleted and the result is false.
            file.delete();
            return (Object) false;
        } catch (IOException e) {
            String TAG = "downloadFile";
            Log.e(TAG, "IOException : " + address);
        } catch (Exception e) {
            e.printStackTrace();
        }
        file.delete();
        return (Object) false;
    }
}
