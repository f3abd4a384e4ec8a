// Stand-in names: Play In-App Review's public types under the names the decompiled review flow
// uses (Kotlin only). ReviewFailure's status.errorCode is ReviewException.errorCode (see realias).
package review

typealias ReviewDetails = com.google.android.play.core.review.ReviewInfo
typealias ReviewFailure = com.google.android.play.core.review.ReviewException
