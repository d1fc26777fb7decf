/*
 * Names a field together with a map of properties keyed by class, and compares descriptors by
 * value, so equal names with equal maps give equal descriptors and equal hash codes.
 */
package encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/** FieldDescriptor 描述一个字段的名称和对应的属性。 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        // The map is stored as passed, so changing it later changes this descriptor's equality and
        // hash code.
        this.properties = properties;
    }

    /**
     * 创建具有给定 name、不带属性的 FieldDescriptor。
     */
    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        // The empty map makes of("id") equal to any descriptor built with "id" and another empty
        // map.
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) obj;
        // A null name throws NullPointerException here and in hashCode.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
    }
}
