/*
 * Declares a typed interface for the MasterThing facet, extending ScopedPhantasm, whose methods
 * have no bodies and are bound to named fields by annotations. Six @Edge methods share the
 * derivedFrom field and read, replace, add or remove Thing1 children, singly or as lists. Two
 * @EdgeProperties methods read and write a DerivedFromProperties value for one Thing1 on that same
 * edge. The last pair reads and writes the facet's own MasterThingProperties.
 */
package com.jalbevan.CoRE.phantasm.plugin.test;

import com.jalbevan.CoRE.phantasm.ScopedPhantasm;
import com.jalbevan.CoRE.phantasm.java.annotations.Edge;
import com.jalbevan.CoRE.phantasm.java.annotations.EdgeProperties;
import com.jalbevan.CoRE.phantasm.java.annotations.Facet;
import com.jalbevan.CoRE.phantasm.java.annotations.Properties;
import com.jalbevan.CoRE.phantasm.plugin.test.masterThingEdgeProperties.derivedFrom_.DerivedFromProperties;
import com.jalbevan.CoRE.phantasm.plugin.test.masterThingProperties.MasterThingProperties;

import java.util.List;

@Facet(key = "MasterThing", workspace = "uri:http://ultrastructure.me/ontology/com.jalbevan/demo/phantasm")
public interface MasterThing extends ScopedPhantasm {

    /**
     * Properties of this edge are typed as DerivedFromProperties rather than raw JsonNode, and
     * each value is addressed by the Thing1 at the other end of the edge.
     */
    @EdgeProperties(fieldName = "derivedFrom")
    DerivedFromProperties get_PropertiesOfDerivedFrom(Thing1 from);

    @EdgeProperties(fieldName = "derivedFrom")
    void set_PropertiesOfDerivedFrom(Thing1 from,
                                     DerivedFromProperties _properties);

    @Edge(fieldName = "derivedFrom", wrappedChildType = Thing1.class)
    List<Thing1> getDerivedFroms();

    @Edge(fieldName = "derivedFrom", wrappedChildType = Thing1.class)
    void setDerivedFroms(List<Thing1> derivedFromsList);

    @Edge(fieldName = "derivedFrom", wrappedChildType = Thing1.class)
    void addDerivedFrom(Thing1 derivedFrom);

    @Edge(fieldName = "derivedFrom", wrappedChildType = Thing1.class)
    void removeDerivedFrom(Thing1 derivedFrom);

    @Edge(fieldName = "derivedFrom", wrappedChildType = Thing1.class)
    void addDerivedFroms(List<Thing1> derivedFrom);

    @Edge(fieldName = "derivedFrom", wrappedChildType = Thing1.class)
    void removeDerivedFroms(List<Thing1> derivedFrom);

    @Properties
    MasterThingProperties get_Properties();
    @Properties
    void set_Properties(MasterThingProperties MasterThingProperties);
}
