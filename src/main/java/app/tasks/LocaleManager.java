/*
 * Switches the app's language: applyLanguage sets the JVM default Locale and returns a new Context
 * whose configuration uses that locale, including layout direction. applyCurrentLanguage does the
 * same for the static appContext and currentLanguage, so appContext must be assigned first.
 * languages lists the supported codes, and currentLanguage starts as en.
 */
package app.tasks;

import android.content.Context;
import android.content.res.Configuration;

import com.fentera.skandikafitness.R;

import gd.r_2;
import gd.v_2;

import java.util.Locale;
import java.util.Map;

public abstract class LocaleManager {
   public static Context appContext;
   public static final Map languages;
   public static String currentLanguage;

   public static Context applyCurrentLanguage() {
      Context context = appContext;
      String language = currentLanguage;
      v_2.l("language", language);
      currentLanguage = language;
      return applyLanguage(context, currentLanguage);
   }

   public static Context applyLanguage(Context context, String language) {
      v_2.l("language", language);
      Locale locale = new Locale(language);
      Locale.setDefault(locale);
      v_2.i(context);
      // The configuration is copied from the context's resources, so only locale and layout
      // direction differ; the given context itself stays unchanged.
      Configuration config = new Configuration(context.getResources().getConfiguration());
      config.setLocale(locale);
      config.setLayoutDirection(locale);
      // Callers must use the returned Context; the new locale applies only to resources read
      // through it.
      context = context.createConfigurationContext(config);
      v_2.k("createConfigurationContext(...)", context);
      return context;
   }

   static {
      // language code -> (flag drawable, display name)
      languages = r_2.v0(new fd.g_2[] {
              new fd.g_2("en", new fd.g_2(R.drawable.ic_british_flag, "English")),
              new fd.g_2("fr", new fd.g_2(R.drawable.french_flag, "Français")),
              new fd.g_2("de", new fd.g_2(R.drawable.german_flag, "Deutsch"))
      });
      currentLanguage = "en";
   }
}
