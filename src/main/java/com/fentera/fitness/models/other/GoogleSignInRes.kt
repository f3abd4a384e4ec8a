/*
 * Copies the profile fields of a Google Sign-In account into a mutable holder that, being
 * Parcelable, can be written into an Intent or Bundle.
 */
package com.fentera.fitness.models.other

import android.net.Uri
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoogleSignInRes(
    var id: String? = null,
    var email: String? = null,
    var photoUrl: Uri? = null,
    var displayName: String? = null,
    var familyName: String? = null,
    var givenName: String? = null,
) : Parcelable {
    companion object {
        /**
         * Starts from an all-null instance and copies each account field across, so any field the
         * account leaves null stays null.
         */
        fun cloneData(googleSignInAccount: GoogleSignInAccount): GoogleSignInRes {
            val googleSignInRes = GoogleSignInRes()
            googleSignInRes.id = googleSignInAccount.id
            googleSignInRes.email = googleSignInAccount.email
            googleSignInRes.photoUrl = googleSignInAccount.photoUrl
            googleSignInRes.displayName = googleSignInAccount.displayName
            googleSignInRes.familyName = googleSignInAccount.familyName
            googleSignInRes.givenName = googleSignInAccount.givenName
            return googleSignInRes
        }
    }
}
