/*
 * Stand-in for the Android platform's annotation of the same name, which the Android jar used
 * here does not hold. It only marks the members it stands on and carries no values.
 */
package android.compat.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface UnsupportedAppUsage {
}
