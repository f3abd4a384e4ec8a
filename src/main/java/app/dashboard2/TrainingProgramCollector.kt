/*
 * Handles the metrics response started by LanguagePreferenceLoader. When the server reports that
 * the program is not the latest, it updates session data on IO and then stores the server's
 * version under the language's key, so the next load sends that version.
 */
package app.dashboard2

import app.interceptor.ApiResult
import app.interceptor.SuccessResult
import app.util.assertTagMessage
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.preferences.putFloatPref
import com.fentera.fitness.models.response.GeneralTrainingProgramRes
import com.fentera.fitness.ui.dashboard.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrainingProgramCollector(private val languageCode: String, private val model: HomeViewModel, private val trainingProgramRead: Boolean) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		handleResult(value as ApiResult)
	}

	suspend fun handleResult(result: ApiResult) {
		// Only success is handled; other results are ignored.
		when (result) {
			is SuccessResult -> {
                // A missing version is stored as -1, the same value LanguagePreferenceLoader sends
                // for an unknown language.
                val serverResponseMetrics: Float = (result.data as GeneralTrainingProgramRes?)?.version ?: -1F
				// A null latest flag triggers an update, just as false does.
				if ((result.data as GeneralTrainingProgramRes?)?.latest !=
                    true) {
                    val sessionData = (result.data as GeneralTrainingProgramRes?)?.data
					"TAG".assertTagMessage("Call")
					// The version is saved only after updateSessionData returns, so a failure
					// there leaves the old version stored.
					withContext(Dispatchers.IO) {
						sessionData.updateSessionData(model, trainingProgramRead)
					}
					"TAG".assertTagMessage("Finish")
					val sharedPreferences = PreferenceUtils.getPreferences()
					// For any other language code the update still runs, but no version is stored.
					when (languageCode) {
						"en" -> sharedPreferences.putFloatPref(PreferenceKey.ENGLISH_LANGUAGE, serverResponseMetrics)
						"de" -> sharedPreferences.putFloatPref(PreferenceKey.GERMAN_LANGUAGE, serverResponseMetrics)
						"fr" -> sharedPreferences.putFloatPref(PreferenceKey.FRENCH_LANGUAGE, serverResponseMetrics)
					}
				}
			}
		}
	}
}
