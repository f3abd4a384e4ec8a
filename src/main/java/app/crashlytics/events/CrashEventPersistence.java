/*
 * Stores crash events as JSON files, one directory per session, and lists the stored files for
 * later handling. persistEvent serializes an event, writes it under a name built from the shared
 * eventCounter, then deletes the oldest event files in that session beyond the configured limit.
 * listFilesSorted reads three directories from the same fileStore and returns one combined list.
 * readFile and writeFile use UTF-8 and are static, so they need no instance.
 */
package app.crashlytics.events;

import android.util.Log;

import app.dispatch.FileComparator;

import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;
import crashfiles.SessionFileFilter;

import encoding.JsonEncoder;

import reports.CrashEvent;
import reports.SettingsProvider;

import serialization.JsonSerializer;

import text.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashEventPersistence {
    public static final SessionFileFilter SESSION_FILE_FILTER = new SessionFileFilter(3);
    public static final JsonEncoder JSON_ENCODER = new JsonEncoder();
    public static final FileComparator FILE_NAME_COMPARATOR = new FileComparator(6);
    public static final int MAX_RETAINED_SESSIONS = 15;
    public final CrashlyticsAppQualitySessionsSubscriber fileSystem;
    public final FragmentBinding fileStore;
    /**
     * Shared by every persistEvent call on this instance; the atomic increment gives each event
     * its own sequence number, even across threads.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final SettingsProvider settingsProvider;
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public CrashEventPersistence(FragmentBinding fileStore, SettingsProvider settingsProvider, CrashlyticsAppQualitySessionsSubscriber fileSystem) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.fileSystem = fileSystem;
    }

    /**
     * Deletes each element in order. Every element must be a File, or the cast throws
     * ClassCastException.
     */
    public static void removeFiles(List list) {
        for (File file : (List<File>) list) {
            file.delete();
        }
    }

    /**
     * Reads the whole file into memory in 8 KB chunks and decodes it as UTF-8 at the end; an empty
     * file gives an empty string.
     */
    public static String readFile(File file) throws IOException {
        byte[] buf = new byte[8192];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (FileInputStream fis = new FileInputStream(file)) {
            while (true) {
                int n = fis.read(buf);
                // read returns -1 at end of file, so the loop stops there. A full buffer never
                // returns 0.
                if (n <= 0) {
                    return new String(bos.toByteArray(), UTF8);
                }
                bos.write(buf, 0, n);
            }
        }
    }

    /**
     * Replaces any existing content with the UTF-8 bytes of str; try-with-resources closes the
     * writer and flushes it.
     */
    public static void writeFile(File file, String str) throws IOException {
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            writer.write(str);
        }
    }

    public final ArrayList listFilesSorted() {
        ArrayList capturedFiles = new ArrayList();
        FragmentBinding fragmentBinding = this.fileStore;
        // Active and finalized files are merged first and sorted as one group.
        capturedFiles.addAll(FragmentBinding.toFileList(((File) fragmentBinding.activeDir).listFiles()));
        capturedFiles.addAll(FragmentBinding.toFileList(((File) fragmentBinding.finalizedDir).listFiles()));
        FileComparator fileComparator = FILE_NAME_COMPARATOR;
        Collections.sort(capturedFiles, fileComparator);
        // Invalid files are sorted on their own and appended, so they always come after the other
        // two groups.
        List toFileList = FragmentBinding.toFileList(((File) fragmentBinding.invalidDir).listFiles());
        Collections.sort(toFileList, fileComparator);
        capturedFiles.addAll(toFileList);
        return capturedFiles;
    }

    public final void persistEvent(CrashEvent crashEvent, String str, boolean z) {
        FragmentBinding fragmentBinding = this.fileStore;
        int maxRetained = this.settingsProvider.getSettings().sessionConfig.maxRetained;
        JsonEncoder jsonEncoder = JSON_ENCODER;
        jsonEncoder.getClass();
        JsonSerializer serializer = JsonEncoder.serializer;
        serializer.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            // A StringWriter does no I/O itself, so an IOException can only come from the
            // serializer. It is ignored, and whatever text was produced up to that point is still
            // written.
            serializer.write(crashEvent, stringWriter);
        } catch (IOException e) {
        }
        String obj = stringWriter.toString();
        // getAndIncrement returns the value before the increment, so the first event gets 0.
        int andIncrement = this.eventCounter.getAndIncrement();
        String str2 = z ? "_" : "";
        Locale locale = Locale.US;
        // The name is built from "event", the counter padded to ten digits (42 becomes
        // 0000000042), and "_" only when z is true. The padding makes names of equal length, so
        // they sort in numeric order as text.
        String eventName = StringUtils.join("event", String.format(locale, "%010d", Integer.valueOf(andIncrement)), str2);
        try {
            // A failed write is only logged; trimming below still runs for the session.
            writeFile(fragmentBinding.eventFile(str, eventName), obj);
        } catch (IOException e2) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + str, e2);
        }
        SessionFileFilter sessionFileFilter = new SessionFileFilter(2);
        fragmentBinding.getClass();
        File sessionDir = new File((File) fragmentBinding.sessionRoot, str);
        // Creates the session directory when it is missing, because listFiles returns null for a
        // directory that does not exist.
        sessionDir.mkdirs();
        List toFileList = FragmentBinding.toFileList(sessionDir.listFiles(sessionFileFilter));
        Collections.sort(toFileList, new FileComparator(5));
        int size = toFileList.size();
        // Delete the oldest events until no more than the configured maximum remain.
        for (File file : (List<File>) toFileList) {
            // Example: with maxRetained 4 and 6 matching files, the first two in sorted order are
            // deleted and the loop stops when size reaches 4.
            if (size <= maxRetained) {
                break;
            }
            FragmentBinding.deleteFile(file);
            size--;
        }
    }
}
