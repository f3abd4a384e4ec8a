package app.network.interceptors;

import text.util.j_2;

import af.d_2;

import app.interceptor.Encoded;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.fentera.fitness.models.events.SessionExpiredEvent;

import app.crashlytics.events.b_2;

import gd.l_2;
import gd.o_2;
import gd.r_2;
import gd.v_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import le.c0_2;
import le.e0_2;
import le.g0_2;
import le.q_2;
import le.t_2;
import le.u_2;

import me.c_2;

import qe.f_2;

/**
 * Kind picks the behaviour. 0 and any value above 3 rebuild the request. 1 adds language, platform
 * and token headers. 2 turns a 401 response into a session-expired event. 3 adds the upper-case
 * language and the x-api-key header.
 */
public final class NetworkInterceptor implements u_2 {
   public final int kind;

   public NetworkInterceptor(int kind) {
      this.kind = kind;
   }

   @Override
   public final g0_2 a(f_2 chain) {
      Map tags = o_2.s;
      b_2 request = chain.f;
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  request.getClass();
                  new LinkedHashMap();
                  // The rebuilt request takes over the url, method, headers, body and tags from
                  // the original.
                  t_2 url = (t_2)request.c;
                  String method = (String)request.d;
                  e0_2 body = (e0_2)request.f;
                  Map mutableTags;
                  if (((Map)request.g).isEmpty()) {
                     mutableTags = new LinkedHashMap();
                  } else {
                     mutableTags = r_2.z0((Map)request.g);
                  }

                  q_2 headersBuilder = ((le.r_2)request.e).e();
                  if (url != null) {
                     le.r_2 headers = headersBuilder.d();
                     byte[] emptyBytes = c_2.a;
                     // Non-empty tags are passed as an unmodifiable copy. Empty tags keep the
                     // shared o_2.s map.
                     if (!mutableTags.isEmpty()) {
                        tags = Collections.unmodifiableMap(new LinkedHashMap(mutableTags));
                        v_2.k("Collections.unmodifiableMap(LinkedHashMap(this))", tags);
                     }

                     return chain.b(new b_2(url, method, headers, body, tags));
                  } else {
                     // A request without a url cannot be rebuilt, so the call stops here.
                     throw new IllegalStateException("url == null".toString());
                  }
               } else {
                  request.getClass();
                  c0_2 builder = new c0_2(request);
                  String language = PreferenceUtils.getAppLanguage();
                  Locale locale = Locale.ENGLISH;
                  v_2.k("ENGLISH", locale);
                  // Locale.ENGLISH keeps case mapping the same on every device. A Turkish default
                  // locale, for example, would map "i" to a dotted capital.
                  String upperLanguage = language.toUpperCase(locale);
                  v_2.k("toUpperCase(...)", upperLanguage);
                  builder.a("Accept-Language", upperLanguage);
                  builder.a("x-api-key", "YOUR_API_KEY");
                  return chain.b(builder.b());
               }
            } else {
               // The invocation comes from the request tags, keyed by its class. A missing tag,
               // target or annotation list leaves encoded null, and then the session check
               // applies.
               bf.v_2 invocation = (bf.v_2)bf.v_2.class.cast(((Map)request.g).get(bf.v_2.class));
               AccessibleObject target;
               Annotation[] annotations;
               Encoded encoded;
               if (invocation != null && (target = invocation.a) != null && (annotations = target.getAnnotations()) != null) {
                  ArrayList list = new ArrayList();
                  for (Annotation annotation : annotations) {
                     if (annotation instanceof Encoded) {
                        list.add(annotation);
                     }
                  }

                  encoded = (Encoded)l_2.e0(list);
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

               // The request proceeds first. Only the response code is inspected, and the response
               // is returned either way.
               g0_2 response = chain.b(request);
               Integer code = response.S;
               boolean unauthorized;
               // A null code counts as authorized.
               if (code != null && code == 401) {
                  unauthorized = true;
               } else {
                  unauthorized = false;
               }

               if (unauthorized && !skipSessionCheck) {
                  d_2.b().f(new SessionExpiredEvent());
               }

               return response;
            }
         } else {
            request.getClass();
            c0_2 builder = new c0_2(request);
            String language = PreferenceUtils.getAppLanguage();
            Locale locale = Locale.ENGLISH;
            v_2.k("ENGLISH", locale);
            // The same language preference as kind 3, but lower-cased, e.g. "EN" becomes "en".
            String lowerLanguage = language.toLowerCase(locale);
            v_2.k("toLowerCase(...)", lowerLanguage);
            builder.a("Accept-Language", lowerLanguage);
            builder.a("PLATFORM", "android");
            String token = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, "");
            // An Authorization header already on the request wins, and the stored token is added
            // only when none is present.
            if (!(token == null || j_2.m0(token)) && ((le.r_2)request.e).b("Authorization") == null) {
               // The token gets a "Token " prefix, e.g. abc gives "Token abc".
               builder.a("Authorization", "Token ".concat(token));
            }

            return chain.b(builder.b());
         }
      } else {
         // Same rebuild as the fallback branch, including the url == null failure.
         request.getClass();
         new LinkedHashMap();
         t_2 url = (t_2)request.c;
         String method = (String)request.d;
         e0_2 body = (e0_2)request.f;
         Map mutableTags;
         if (((Map)request.g).isEmpty()) {
            mutableTags = new LinkedHashMap();
         } else {
            mutableTags = r_2.z0((Map)request.g);
         }

         q_2 headersBuilder = ((le.r_2)request.e).e();
         if (url != null) {
            le.r_2 headers = headersBuilder.d();
            byte[] emptyBytes = c_2.a;
            if (!mutableTags.isEmpty()) {
               tags = Collections.unmodifiableMap(new LinkedHashMap(mutableTags));
               v_2.k("Collections.unmodifiableMap(LinkedHashMap(this))", tags);
            }

            return chain.b(new b_2(url, method, headers, body, tags));
         } else {
            throw new IllegalStateException("url == null".toString());
         }
      }
   }
}
