// Stand-in for the Honor AppMarket joint-operation SDK's bundled copy of the NonNull annotation
// (com.hihonor.appmarketjointsdk.androidx.annotation): marks a value that must not be null.
package com.hihonor.appmarketjointsdk.androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface NonNull {
}
