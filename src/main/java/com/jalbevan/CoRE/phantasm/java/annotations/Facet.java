package com.jalbevan.CoRE.phantasm.java.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a facet interface to a facet key in a workspace; both must match the workspace
 * definition or the facet cannot be resolved.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Facet {
    /**
     * Key and workspace are matched exactly against /workspaces.json on every wrap.
     */
    String key();
    String workspace();
}
