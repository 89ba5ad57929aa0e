/*
 * This stub has no retention, so it is not visible by reflection at runtime, unlike uni-app's
 * annotation.
 */
package io.dcloud.feature.uniapp.annotation;

/** Stand-in for the uni-app runtime. */
public @interface UniJSMethod {
    boolean uiThread() default true;
}
