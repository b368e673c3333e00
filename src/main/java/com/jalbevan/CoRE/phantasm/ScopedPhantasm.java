package com.jalbevan.CoRE.phantasm;

/**
 * The type every facet extends: a ruleform seen through one facet of a workspace.
 */
public interface ScopedPhantasm {
}
