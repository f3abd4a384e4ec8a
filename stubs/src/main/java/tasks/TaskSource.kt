// Stand-in name: Play services' TaskCompletionSource (constructor and .task keep their names).
package tasks

typealias TaskSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
