// Stand-in name: Play services' Task, as a task still running (an alias, so it keeps its identity).
package tasks

typealias RunningTask = com.google.android.gms.tasks.Task<Any?>
