/*
 * Sets the loading state, sends the forgot-password request through the repository, and collects
 * the resulting flow with FlowResultCollector code 3.
 */
package forgotpassword

import app.base.FlowResultCollector
import com.fentera.fitness.models.request.ForgotPasswordReq
import com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordViewModel

suspend fun ForgotPasswordViewModel.requestPasswordReset(req: ForgotPasswordReq) {

    loadingState.value = true

    this.repository.forgotPassword(req)
        .collect(FlowResultCollector(3, this))
}
