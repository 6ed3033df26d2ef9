/*
 * Marker annotation for types; with CLASS retention it is kept in class files but is not visible
 * through reflection at runtime.
 */
package com.quanonix.ticket.common.skin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface SkinTypeAnnotation {
}
