// Stand-in name: the Firebase data-transport drop reason enum, as the decompiled event uploader
// writes it. An alias, so the library's own enum values are used.
package events

typealias DropReason = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
