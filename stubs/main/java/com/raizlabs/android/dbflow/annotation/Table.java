// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a model class as a table of the given database. */
@Retention(RetentionPolicy.SOURCE)
public @interface Table {
    Class<?> database();

    String name() default "";

    UniqueGroup[] uniqueColumnGroups() default {};
}
