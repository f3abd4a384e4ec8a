/*
 * Reads the stored training-program version for the current language and sends it to
 * updateMetrics. It hands every emitted result to TrainingProgramCollector, which writes the
 * server's version back under the same language key.
 */
package app.dashboard2

import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.preferences.getFloatPref
import app.tasks.LocaleManager
import com.fentera.fitness.ui.dashboard.HomeViewModel

class LanguagePreferenceLoader(private val model: HomeViewModel, private val fetchTrainingProgram: Boolean) {
  suspend operator fun invoke() {
    val languageCode = LocaleManager.currentLanguage
    val sharedPreferences = PreferenceUtils.getPreferences()
    // Only en, de and fr have a stored version. Any other language sends -1.
    val languagePreference: Float = when (languageCode) {
      "en" -> sharedPreferences.getFloatPref(PreferenceKey.ENGLISH_LANGUAGE)
      "de" -> sharedPreferences.getFloatPref(PreferenceKey.GERMAN_LANGUAGE)
      "fr" -> sharedPreferences.getFloatPref(PreferenceKey.FRENCH_LANGUAGE)
      else -> -1F
    }
    model.syncRepository.updateMetrics(childSessionVersion = languagePreference).collect(TrainingProgramCollector(languageCode, model, fetchTrainingProgram))
  }
}
