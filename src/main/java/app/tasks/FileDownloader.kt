/*
 * Downloads one session file in a coroutine and reports a single success flag to the callback.
 * invoke forwards to download, which looks up the file through SessionHelper, runs
 * DownloadFileCoroutine in an async job, waits for its Boolean result and logs the elapsed time.
 * If no file is found, no job starts and the callback receives true.
 */
package app.tasks

import kotlin.coroutines.Continuation
import android.content.Context
import app.util.SessionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class FileDownloader constructor(
    private val context: Context,
    private val fileName: String,
    private val callback: (success: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The form the decompiled callers build and launch; the completion argument is not used. */
    constructor(context: Context, fileName: String, callback: (success: Boolean) -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(context, fileName, callback)

    override suspend fun invoke(scope: CoroutineScope) = download(scope)


    private val TAG = "FileUtilExt"

    suspend fun download(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis()

        var success = true
        val jobs = mutableListOf<Deferred<Boolean>>()

        SessionHelper.getSessionFile(context, fileName)?.let { file ->
            SessionHelper.assertTagMessage(TAG, "File path => ${file.absolutePath}")

            // The job's result is cast to Boolean. A non-Boolean result throws ClassCastException
            // inside the job, and await throws it again.
            jobs.add(scope.async { DownloadFileCoroutine(fileName, file, null).invokeSuspend(Unit) as Boolean })
        }

        // Every download has to finish; a single failure marks the whole run as failed
        jobs.forEach {
            if (!it.await()) {
                success = false
            }
        }

        // The elapsed milliseconds include the time spent waiting on the job.
        SessionHelper.assertTagMessage(TAG, "Download Completed ($fileName) : ${System.currentTimeMillis() - startTime}")

        // The callback runs only after every job has been awaited, so it gets the final flag.
        callback.invoke(success)
    }

}
