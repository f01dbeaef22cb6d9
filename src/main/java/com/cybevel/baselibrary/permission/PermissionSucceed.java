/*
 * Method annotation retained at runtime, readable through reflection, holding the request code the
 * method matches.
 */
package com.cybevel.baselibrary.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface PermissionSucceed {
    int requestCode();
}
