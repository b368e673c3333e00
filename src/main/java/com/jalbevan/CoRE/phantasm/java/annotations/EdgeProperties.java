package com.jalbevan.CoRE.phantasm.java.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an accessor of the properties of one edge, named by fieldName, to a given child.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EdgeProperties {
    /**
     * Must match the fieldName of an Edge that links the given child.
     */
    String fieldName();
}
