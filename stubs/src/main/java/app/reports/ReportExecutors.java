package app.reports;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in name: a Crashlytics class whose executor the decompile reads and drops (a class-init
 * read; the library's is private): a plain holder with nothing in it.
 */
public final class ReportExecutors {
    public static final ExecutorService EXECUTOR = null;

    private ReportExecutors() {
    }
}
