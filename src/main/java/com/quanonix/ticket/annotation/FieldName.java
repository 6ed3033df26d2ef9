/*
 * Field annotation holding an optional name that defaults to empty; kept in class files, not
 * visible to runtime reflection.
 */
package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//设置的注解生命周期
@Retention(RetentionPolicy.CLASS)
//设置使用在字段上
@Target({ElementType.FIELD})
public @interface FieldName {
    String name() default "";

}
