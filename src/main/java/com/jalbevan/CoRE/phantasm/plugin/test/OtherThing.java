/*
 * Declares the typed interface for the OtherThing facet as annotated abstract methods over
 * ScopedPhantasm. It binds two edge fields. AThingOfItsOwn has OtherThing children, so the facet
 * links to its own kind, and it has list, add and remove forms. derivedFrom points to a Workspace
 * and has only a single get and set. Both edges expose their properties as untyped JsonNode for a
 * given child, while the facet's own properties use the typed OtherThingProperties.
 */
package com.jalbevan.CoRE.phantasm.plugin.test;

import com.jalbevan.CoRE.kernel.phantasm.Workspace;
import com.jalbevan.CoRE.phantasm.ScopedPhantasm;
import com.jalbevan.CoRE.phantasm.java.annotations.Edge;
import com.jalbevan.CoRE.phantasm.java.annotations.EdgeProperties;
import com.jalbevan.CoRE.phantasm.java.annotations.Facet;
import com.jalbevan.CoRE.phantasm.java.annotations.Properties;
import com.jalbevan.CoRE.phantasm.plugin.test.otherThingProperties.OtherThingProperties;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

@Facet(key = "OtherThing", workspace = "uri:http://ultrastructure.me/ontology/com.jalbevan/demo/phantasm")
public interface OtherThing extends ScopedPhantasm {

    /**
     * The parameter is named from, but its type is OtherThing, which is also the child type on
     * this self-referential edge.
     */
    @EdgeProperties(fieldName = "AThingOfItsOwn")
    JsonNode get_PropertiesOfAThingOfItsOwn(OtherThing from);

    @EdgeProperties(fieldName = "AThingOfItsOwn")
    void set_PropertiesOfAThingOfItsOwn(OtherThing from, JsonNode _properties);

    @Edge(fieldName = "AThingOfItsOwn", wrappedChildType = OtherThing.class)
    List<OtherThing> getAThingOfItsOwns();

    @Edge(fieldName = "AThingOfItsOwn", wrappedChildType = OtherThing.class)
    void setAThingOfItsOwns(List<OtherThing> AThingOfItsOwnsList);

    @Edge(fieldName = "AThingOfItsOwn", wrappedChildType = OtherThing.class)
    void addAThingOfItsOwn(OtherThing AThingOfItsOwn);

    @Edge(fieldName = "AThingOfItsOwn", wrappedChildType = OtherThing.class)
    void removeAThingOfItsOwn(OtherThing AThingOfItsOwn);

    @Edge(fieldName = "AThingOfItsOwn", wrappedChildType = OtherThing.class)
    void addAThingOfItsOwns(List<OtherThing> AThingOfItsOwn);

    @Edge(fieldName = "AThingOfItsOwn", wrappedChildType = OtherThing.class)
    void removeAThingOfItsOwns(List<OtherThing> AThingOfItsOwn);

    @EdgeProperties(fieldName = "derivedFrom")
    JsonNode get_PropertiesOfDerivedFrom(Workspace to);

    @EdgeProperties(fieldName = "derivedFrom")
    void set_PropertiesOfDerivedFrom(Workspace to, JsonNode _properties);

    /**
     * This edge is single-valued: get returns one Workspace and set replaces it, and this field
     * has no list, add or remove methods.
     */
    @Edge(fieldName = "derivedFrom", wrappedChildType = Workspace.class)
    Workspace getDerivedFrom();

    @Edge(fieldName = "derivedFrom", wrappedChildType = Workspace.class)
    void setDerivedFrom(Workspace derivedFrom);

    @Properties
    OtherThingProperties get_Properties();
    @Properties
    void set_Properties(OtherThingProperties OtherThingProperties);
}
