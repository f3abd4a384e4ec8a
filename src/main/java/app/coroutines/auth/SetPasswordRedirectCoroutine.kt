package app.coroutines.auth

import android.content.Intent
import com.bumptech.glide.d_2
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.auth.setpassword.SetPasswordActivity
import kotlinx.coroutines.delay

suspend fun SetPasswordActivity.setPasswordRedirectCoroutine() {
    // Waits 2000 ms first; cancelling the calling scope during the wait skips the redirect.
    delay(2000)
    // Opens sign-in as a fresh task so the back stack is cleared
    val intent = Intent(this, SignInActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    d_2.J(this, intent, 0, 0)
    // Finishing here removes this screen after sign-in has been launched.
    finish()
}
