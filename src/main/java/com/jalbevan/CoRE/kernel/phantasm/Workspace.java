package com.jalbevan.CoRE.kernel.phantasm;

import com.jalbevan.CoRE.phantasm.ScopedPhantasm;
import com.jalbevan.CoRE.phantasm.java.annotations.Facet;

/**
 * Facet with no members of its own.
 */
@Facet(key = "Workspace", workspace = "uri:http://ultrastructure.me/ontology/com.jalbevan/kernel")
public interface Workspace extends ScopedPhantasm {
}
