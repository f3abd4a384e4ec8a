/*
 * Request interceptor for an OkHttp client, where kind picks one of four behaviours. Kind 1 adds a
 * lower-case language and a platform header, plus a token header when one is stored and the
 * request has none. Kind 2 passes the request on and posts a SessionExpiredEvent on a 401
 * response, unless the Retrofit method opts out. Kind 3 adds an upper-case language and an API key
 * header. Kind 0 and any other value pass on an unchanged rebuilt copy.
 */
package app.network.interceptors;

import text.util.j_2;

import org.greenrobot.eventbus.EventBus;

import app.interceptor.RuntimeFlag;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.fentera.fitness.models.events.SessionExpiredEvent;

import gd.v_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

public final class NetworkInterceptor implements Interceptor {
   public final int kind;

   public NetworkInterceptor(int kind) {
      this.kind = kind;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  // The same url, method, headers, body and tags, as a new request.
                  return chain.proceed(request.newBuilder().build());
               } else {
                  request.getClass();
                  Request.Builder builder = request.newBuilder();
                  String language = PreferenceUtils.getAppLanguage();
                  Locale locale = Locale.ENGLISH;
                  v_2.k("ENGLISH", locale);
                  // Locale.ENGLISH keeps case conversion independent of the device locale: "id"
                  // becomes "ID", not the dotted form Turkish rules would give.
                  String upperLanguage = language.toUpperCase(locale);
                  v_2.k("toUpperCase(...)", upperLanguage);
                  // header() replaces any Accept-Language value already on the request rather than
                  // adding a second one.
                  builder.header("Accept-Language", upperLanguage);
                  builder.header("x-api-key", "YOUR_API_KEY");
                  return chain.proceed(builder.build());
               }
            } else {
               // Retrofit tags each request it creates with the Invocation of the interface
               // method, so a request built elsewhere has no tag and never skips the check.
               Invocation invocation = request.tag(Invocation.class);
               AccessibleObject target;
               Annotation[] annotations;
               RuntimeFlag encoded;
               if (invocation != null && (target = invocation.method()) != null && (annotations = target.getAnnotations()) != null) {
                  ArrayList list = new ArrayList();
                  for (Annotation annotation : annotations) {
                     if (annotation instanceof RuntimeFlag) {
                        list.add(annotation);
                     }
                  }

                  // Only the first RuntimeFlag on the method counts.
                  encoded = (RuntimeFlag) CollectionsKt.firstOrNull(list);
               } else {
                  encoded = null;
               }

               // An annotated call with value() == true never reports an expired session
               boolean skipSessionCheck;
               if (encoded != null && encoded.value()) {
                  skipSessionCheck = true;
               } else {
                  skipSessionCheck = false;
               }

               Response response = chain.proceed(request);
               Integer code = response.code();
               boolean unauthorized;
               if (code != null && code == 401) {
                  unauthorized = true;
               } else {
                  unauthorized = false;
               }

               // A 401 on a call without the flag posts the event, while a 401 on a call with
               // RuntimeFlag(true) does not, and any other status posts nothing; the response is
               // returned unchanged either way.
               if (unauthorized && !skipSessionCheck) {
                  EventBus.getDefault().post(new SessionExpiredEvent());
               }

               return response;
            }
         } else {
            request.getClass();
            Request.Builder builder = request.newBuilder();
            String language = PreferenceUtils.getAppLanguage();
            Locale locale = Locale.ENGLISH;
            v_2.k("ENGLISH", locale);
            String lowerLanguage = language.toLowerCase(locale);
            v_2.k("toLowerCase(...)", lowerLanguage);
            builder.header("Accept-Language", lowerLanguage);
            builder.header("PLATFORM", "android");
            String token = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, "");
            // The token header is added only when the stored value is non-null, j_2.m0 returns
            // false for it, and the caller set no Authorization header; a stored value abc gives
            // "Token abc".
            if (!(token == null || j_2.m0(token)) && request.header("Authorization") == null) {
               builder.header("Authorization", "Token ".concat(token));
            }

            return chain.proceed(builder.build());
         }
      } else {
         // Same rebuild as the fallback branch, including the url == null failure.
         // The same url, method, headers, body and tags, as a new request.
         return chain.proceed(request.newBuilder().build());
      }
   }
}
