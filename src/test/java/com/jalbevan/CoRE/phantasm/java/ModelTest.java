/*
 * Checks Model through the test facets: refusal of a facet outside the workspace definition, order
 * and repeats among edge children, edge and facet properties, single-valued edges and inferred
 * edges. Each test builds its ruleforms with construct and reaches other facets of the same
 * ruleform with cast.
 */
package com.jalbevan.CoRE.phantasm.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.jalbevan.CoRE.kernel.phantasm.AnyProduct;
import com.jalbevan.CoRE.kernel.phantasm.Workspace;
import com.jalbevan.CoRE.phantasm.ScopedPhantasm;
import com.jalbevan.CoRE.phantasm.java.annotations.Facet;
import com.jalbevan.CoRE.phantasm.plugin.test.MasterThing;
import com.jalbevan.CoRE.phantasm.plugin.test.MavenArtifact;
import com.jalbevan.CoRE.phantasm.plugin.test.OtherThing;
import com.jalbevan.CoRE.phantasm.plugin.test.Thing1;
import com.jalbevan.CoRE.phantasm.plugin.test.Thing2;
import com.jalbevan.CoRE.phantasm.plugin.test.Thing3;
import com.jalbevan.CoRE.phantasm.plugin.test.masterThingEdgeProperties.derivedFrom_.DerivedFromProperties;
import com.jalbevan.CoRE.phantasm.plugin.test.masterThingProperties.MasterThingProperties;
import org.junit.Test;

import java.util.List;

public class ModelTest {

    /**
     * Uses the same workspace URI as the test facets, so the refusal expected below depends on the
     * key alone.
     */
    @Facet(key = "Unknown", workspace = "uri:http://ultrastructure.me/ontology/com.jalbevan/demo/phantasm")
    interface Unknown extends ScopedPhantasm {
    }

    private final Model model = new Model();

    @Test
    public void facetOutsideTheWorkspaceDefinitionIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> model.construct(Unknown.class));
    }

    @Test
    public void masterThingDerivedFromKeepsOrderWithoutRepeats() {
        MasterThing master = model.construct(MasterThing.class);
        Thing1 a = model.construct(Thing1.class);
        Thing1 b = model.construct(Thing1.class);
        Thing1 c = model.construct(Thing1.class);
        master.addDerivedFrom(a);
        master.addDerivedFroms(List.of(b, a, c));
        // a keeps its first position and its repeat is skipped, since adds use putIfAbsent on an
        // insertion-ordered map.
        assertEquals(List.of(a, b, c), master.getDerivedFroms());
        master.removeDerivedFrom(b);
        master.removeDerivedFroms(List.of(a));
        assertEquals(List.of(c), master.getDerivedFroms());
        master.setDerivedFroms(List.of(b, a));
        // The children were [c]; set keeps none of them, then appends b and a in the given order.
        assertEquals(List.of(b, a), master.getDerivedFroms());
    }

    @Test
    public void edgePropertiesBelongToTheEdge() {
        MasterThing master = model.construct(MasterThing.class);
        Thing1 from = model.construct(Thing1.class);
        // Reading edge properties of an unlinked child throws instead of giving null.
        assertThrows(IllegalArgumentException.class, () -> master.get_PropertiesOfDerivedFrom(from));
        master.addDerivedFrom(from);
        assertNull(master.get_PropertiesOfDerivedFrom(from));
        DerivedFromProperties properties = new DerivedFromProperties();
        properties.setAdditionalProperty("weight", 2);
        master.set_PropertiesOfDerivedFrom(from, properties);
        // DerivedFromProperties has no equals of its own, so the field maps are compared.
        assertEquals(properties.getAdditionalProperties(),
                     master.get_PropertiesOfDerivedFrom(from).getAdditionalProperties());
        master.removeDerivedFrom(from);
        master.addDerivedFrom(from);
        // Removing the link discarded its properties, so the re-added link starts empty.
        assertNull(master.get_PropertiesOfDerivedFrom(from));

        Thing3 thing3 = model.construct(Thing3.class);
        MavenArtifact artifact = model.construct(MavenArtifact.class);
        thing3.addDerivedFrom(artifact);
        JsonNode node = JsonNodeFactory.instance.objectNode().put("version", "1.0");
        thing3.set_PropertiesOfDerivedFrom(artifact, node);
        // A JsonNode property type gets the stored tree back as an equal node.
        assertEquals(node, thing3.get_PropertiesOfDerivedFrom(artifact));
    }

    @Test
    public void facetPropertiesAreKeptPerFacet() {
        MasterThing master = model.construct(MasterThing.class);
        assertNull(master.get_Properties());
        master.set_Properties(new MasterThingProperties().withAdditionalProperty("size", 3));
        assertEquals(3, master.get_Properties().getAdditionalProperties().get("size"));
        // The cast shares the ruleform, but own properties are keyed by facet class, so Thing3
        // sees none of MasterThing's.
        assertNull(model.cast(master, Thing3.class).get_Properties());
    }

    @Test
    public void otherThingLinksItsOwnKindAndOneWorkspace() {
        OtherThing thing = model.construct(OtherThing.class);
        OtherThing own = model.construct(OtherThing.class);
        // A ruleform may list itself among its children.
        thing.setAThingOfItsOwns(List.of(thing, own));
        assertEquals(List.of(thing, own), thing.getAThingOfItsOwns());
        Workspace first = model.construct(Workspace.class);
        Workspace second = model.construct(Workspace.class);
        assertNull(thing.getDerivedFrom());
        thing.setDerivedFrom(first);
        thing.setDerivedFrom(second);
        // Setting one child drops the one before, so the single-valued getter sees only second.
        assertEquals(second, thing.getDerivedFrom());
        thing.setDerivedFrom(null);
        // Setting null clears the edge.
        assertNull(thing.getDerivedFrom());
    }

    @Test
    public void thing3InfersThing2OfThroughItsChildren() {
        Thing3 thing3 = model.construct(Thing3.class);
        AnyProduct product = model.construct(AnyProduct.class);
        thing3.setSuperFly(product);
        assertEquals(product, thing3.getSuperFly());

        Thing2 a = model.construct(Thing2.class);
        Thing2 b = model.construct(Thing2.class);
        thing3.addThing2Of(a);
        // The Thing2 ruleforms are linked through their Thing3 facets, which makes a cycle a→b→a.
        model.cast(a, Thing3.class).addThing2Of(b);
        model.cast(b, Thing3.class).addThing2Of(a);
        assertEquals(List.of(a), thing3.getImmediateThing2Ofs());
        // Breadth-first from thing3: a, then b through a; a reached again through b is skipped.
        assertEquals(List.of(a, b), thing3.getThing2Ofs());
        thing3.setImmediateThing2Ofs(List.of(b));
        // The walk now starts at b and reaches a through it.
        assertEquals(List.of(b, a), thing3.getThing2Ofs());
    }
}
