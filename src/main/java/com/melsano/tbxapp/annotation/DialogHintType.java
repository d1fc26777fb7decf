/*
 * Marker annotation with no members for fields and parameters. The compiler discards it, since it
 * is kept only in source.
 */
package com.melsano.tbxapp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface DialogHintType {

}
