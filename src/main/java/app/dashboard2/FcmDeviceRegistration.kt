/*
 * Fills an FCM device request with the app language and a country code, sends it through the view
 * model's repository, and reports success or failure to a Boolean callback. It is itself a suspend
 * function of a CoroutineScope, so it can be passed as a coroutine body, but it ignores that
 * scope. The results go to a kind-0 ResultCollector, which calls the callback and also posts each
 * result to wishlistFavState.
 */
package app.dashboard2

import android.content.Context
import android.telephony.TelephonyManager
import app.preferences.PreferenceUtils
import com.fentera.fitness.models.request.AddFcmDeviceReq
import com.fentera.fitness.ui.dashboard.HomeViewModel
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FcmDeviceRegistration(private val request: AddFcmDeviceReq, private val model: HomeViewModel, private val invoke: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
	/**
	 * The form TaskCallback launches: a suspend block built with its (unused) continuation. The
	 * callback is the app's Java Function1 (FcmTokenCallback), whose result is ignored.
	 */
	constructor(request: AddFcmDeviceReq, model: HomeViewModel, invoke: (Boolean) -> Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(request, model, { result: Boolean -> invoke(result) })

	/**
	 * The scope is not used; this only delegates to the no-argument form.
	 */
	override suspend fun invoke(scope: CoroutineScope) = invoke()

	suspend operator fun invoke() {
		model.run {
			request.languageCode = PreferenceUtils.getAppLanguage()
			try {
				// An empty network ISO falls back to the first configured locale's country. Any
				// exception is printed, and registration still proceeds with whatever countryCode
				// the request already held.
				val telephonyManager = getApplication<android.app.Application>().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
				val countryIso = telephonyManager.networkCountryIso.uppercase(Locale.ENGLISH)
				request.countryCode = if (countryIso.isNotEmpty()) countryIso else getApplication<android.app.Application>().resources.configuration.locales[0].country
			} catch (e: Exception) {
				e.printStackTrace()
			}
			wishlistRepository.addFcmDevice(request).collect(ResultCollector(invoke, 0, model))
		}

	}
}
