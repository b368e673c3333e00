package com.jalbevan.CoRE.phantasm.plugin.test;

import com.jalbevan.CoRE.phantasm.ScopedPhantasm;
import com.jalbevan.CoRE.phantasm.java.annotations.Facet;

/**
 * Facet with no members of its own.
 */
@Facet(key = "MavenArtifact", workspace = "uri:http://ultrastructure.me/ontology/com.jalbevan/demo/phantasm")
public interface MavenArtifact extends ScopedPhantasm {
}
