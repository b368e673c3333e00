package com.jalbevan.CoRE.kernel.phantasm;

import com.jalbevan.CoRE.phantasm.ScopedPhantasm;
import com.jalbevan.CoRE.phantasm.java.annotations.Facet;

/**
 * Facet key and workspace URI must match the workspace definition for this facet to resolve.
 */
@Facet(key = "AnyProduct", workspace = "uri:http://ultrastructure.me/ontology/com.jalbevan/kernel")
public interface AnyProduct extends ScopedPhantasm {
}
