/*
 * After a one-second delay, hands a ForgotPasswordButtonStyler built for this activity to the
 * progress button.
 */
package forgotpassword

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordActivity
import app.util.AppUtils

suspend fun ForgotPasswordActivity.delayRevertButton() {
    kotlinx.coroutines.delay(1000)
    (binding.progressButton as CircularProgressButton).c(ForgotPasswordButtonStyler(this, 0))
}
