/*
 * Declares the typed interface for the Thing3 facet over ScopedPhantasm, with three edge fields
 * bound by annotation. superFly is single-valued and targets AnyProduct. derivedFrom is
 * many-valued over MavenArtifact, with set, add and remove forms. thing2Of is many-valued over
 * Thing2 and is the only field here with a method marked @Inferred. Each edge exposes its
 * properties as JsonNode for a given child, and the facet's own properties use Thing3Properties.
 */
package com.jalbevan.CoRE.phantasm.plugin.test;

import com.jalbevan.CoRE.kernel.phantasm.AnyProduct;
import com.jalbevan.CoRE.phantasm.ScopedPhantasm;
import com.jalbevan.CoRE.phantasm.java.annotations.Edge;
import com.jalbevan.CoRE.phantasm.java.annotations.EdgeProperties;
import com.jalbevan.CoRE.phantasm.java.annotations.Facet;
import com.jalbevan.CoRE.phantasm.java.annotations.Inferred;
import com.jalbevan.CoRE.phantasm.java.annotations.Properties;
import com.jalbevan.CoRE.phantasm.plugin.test.thing3Properties.Thing3Properties;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

@Facet(key = "Thing3", workspace = "uri:http://ultrastructure.me/ontology/com.jalbevan/demo/phantasm")
public interface Thing3 extends ScopedPhantasm {

    @EdgeProperties(fieldName = "superFly")
    JsonNode get_PropertiesOfSuperFly(AnyProduct to);

    @EdgeProperties(fieldName = "superFly")
    void set_PropertiesOfSuperFly(AnyProduct to, JsonNode _properties);

    /**
     * This edge is single-valued: one AnyProduct is read or replaced, and there are no list, add
     * or remove forms.
     */
    @Edge(fieldName = "superFly", wrappedChildType = AnyProduct.class)
    AnyProduct getSuperFly();

    @Edge(fieldName = "superFly", wrappedChildType = AnyProduct.class)
    void setSuperFly(AnyProduct superFly);

    /**
     * Unlike derivedFrom on MasterThing, these edge properties are untyped JsonNode, and each
     * value is addressed by a MavenArtifact.
     */
    @EdgeProperties(fieldName = "derivedFrom")
    JsonNode get_PropertiesOfDerivedFrom(MavenArtifact to);

    @EdgeProperties(fieldName = "derivedFrom")
    void set_PropertiesOfDerivedFrom(MavenArtifact to, JsonNode _properties);

    @Edge(fieldName = "derivedFrom", wrappedChildType = MavenArtifact.class)
    List<MavenArtifact> getDerivedFroms();

    @Edge(fieldName = "derivedFrom", wrappedChildType = MavenArtifact.class)
    void setDerivedFroms(List<MavenArtifact> derivedFromsList);

    @Edge(fieldName = "derivedFrom", wrappedChildType = MavenArtifact.class)
    void addDerivedFrom(MavenArtifact derivedFrom);

    @Edge(fieldName = "derivedFrom", wrappedChildType = MavenArtifact.class)
    void removeDerivedFrom(MavenArtifact derivedFrom);

    @Edge(fieldName = "derivedFrom", wrappedChildType = MavenArtifact.class)
    void addDerivedFroms(List<MavenArtifact> derivedFrom);

    @Edge(fieldName = "derivedFrom", wrappedChildType = MavenArtifact.class)
    void removeDerivedFroms(List<MavenArtifact> derivedFrom);

    @EdgeProperties(fieldName = "thing2Of")
    JsonNode get_PropertiesOfThing2Of(Thing2 to);

    @EdgeProperties(fieldName = "thing2Of")
    void set_PropertiesOfThing2Of(Thing2 to, JsonNode _properties);

    @Edge(fieldName = "thing2Of", wrappedChildType = Thing2.class)
    @Inferred
    List<Thing2> getThing2Ofs();
    @Edge(fieldName = "thing2Of", wrappedChildType = Thing2.class)
    List<Thing2> getImmediateThing2Ofs();


    @Edge(fieldName = "thing2Of", wrappedChildType = Thing2.class)
    void setImmediateThing2Ofs(List<Thing2> thing2OfsList);

    @Edge(fieldName = "thing2Of", wrappedChildType = Thing2.class)
    void addThing2Of(Thing2 thing2Of);

    @Edge(fieldName = "thing2Of", wrappedChildType = Thing2.class)
    void removeThing2Of(Thing2 thing2Of);

    @Edge(fieldName = "thing2Of", wrappedChildType = Thing2.class)
    void addThing2Ofs(List<Thing2> thing2Of);

    @Edge(fieldName = "thing2Of", wrappedChildType = Thing2.class)
    void removeThing2Ofs(List<Thing2> thing2Of);

    /**
     * The facet's own properties are kept apart from the edge properties above and are read and
     * written as one Thing3Properties value.
     */
    @Properties
    Thing3Properties get_Properties();
    @Properties
    void set_Properties(Thing3Properties Thing3Properties);
}
