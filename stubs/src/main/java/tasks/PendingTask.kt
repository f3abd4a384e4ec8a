// Stand-in name: Play services' Task, as a completed task handed to a listener. An alias, so the
// task the library passes in keeps its identity (the decompile's result() / exception() are the
// task's getResult / getException).
package tasks

typealias PendingTask = com.google.android.gms.tasks.Task<Any?>
