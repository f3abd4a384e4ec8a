/*
 * Wraps the phone number in a ResendOtpReq and sends it through the repository API.
 */
package app.auth2

import com.fentera.fitness.models.request.ResendOtpReq

suspend fun ResendOtpAction(repository: AuthRepository, phone: String) =
    repository.api.resendOtp(ResendOtpReq(phone))
