/*
 * Boolean marker annotation kept at runtime for reflection; its value defaults to false.
 */
package app.interceptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeFlag {

  boolean value() default false;
}
