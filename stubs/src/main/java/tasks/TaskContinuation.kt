// Stand-in name: Play services' tasks Continuation (an alias; the decompile's removeEntry is its
// then).
package tasks

typealias TaskContinuation = com.google.android.gms.tasks.Continuation<Any?, Any?>
