// Replacement of the unserved DBFlow library: only the members this app uses.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ForeignKeyReference {
    String columnName();

    String foreignKeyColumnName();
}
