package com.jalbevan.CoRE.phantasm.java.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an accessor of the edge named by fieldName, whose children are seen as wrappedChildType.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Edge {
    /**
     * Key into the ruleform's edges; facets using the same name on one ruleform share children.
     */
    String fieldName();
    Class<?> wrappedChildType();
}
