/*
 * Copies instance field values from one object onto another by reflection, using only the source
 * class's own declared fields.
 */
package com.elmetor.libcommon.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BeanUtils {
    public static final String TAG ="BeanUtils";
    
    /**
     * 复制source的属性至target同名的属性
     * 
     * @throws IllegalAccessException
     */
    public static void copyProperties(Object source, Object target) throws IllegalAccessException {

        Field[] declaredFields = source.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            // The source class's Field is applied to target, so target must be that class or a
            // subclass, else IllegalArgumentException; superclass fields are skipped.
            field.set(target, field.get(source));
        }
    }
}
