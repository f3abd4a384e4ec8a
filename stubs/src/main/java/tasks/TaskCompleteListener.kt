// Stand-in name: Play services' OnCompleteListener (an alias; the decompile's onTaskComplete is
// its onComplete).
package tasks

typealias TaskCompleteListener = com.google.android.gms.tasks.OnCompleteListener<Any?>
