/*
 * Builds a MasterThing edge that has properties on one child and a Thing3 edge followed two levels
 * deep, and prints each result. A phantasm prints as its facet name and ruleform hash, so the
 * printed lists show identities only.
 */
package com.jalbevan.CoRE.phantasm.plugin.test;

import com.jalbevan.CoRE.phantasm.java.Model;
import com.jalbevan.CoRE.phantasm.plugin.test.masterThingEdgeProperties.derivedFrom_.DerivedFromProperties;

import java.util.List;

/**
 * Links a MasterThing to two Thing1s and a Thing3 to a Thing2 that has a Thing2 of its own, and
 * prints what the model computes.
 */
public class Example {

    public static void main(String[] args) {
        Model model = new Model();
        MasterThing master = model.construct(MasterThing.class);
        Thing1 first = model.construct(Thing1.class);
        // The second Thing1 has no variable, so it can only be seen through getDerivedFroms.
        master.addDerivedFroms(List.of(first, model.construct(Thing1.class)));
        DerivedFromProperties properties = new DerivedFromProperties();
        properties.setAdditionalProperty("weight", 2);
        master.set_PropertiesOfDerivedFrom(first, properties);
        System.out.println("derivedFrom: " + master.getDerivedFroms());
        System.out.println("properties of the first: "
                           + master.get_PropertiesOfDerivedFrom(first).getAdditionalProperties());

        Thing3 thing3 = model.construct(Thing3.class);
        Thing2 thing2 = model.construct(Thing2.class);
        thing3.addThing2Of(thing2);
        // The link made through thing2's Thing3 facet gives the inferred getter a second level to
        // reach.
        model.cast(thing2, Thing3.class).addThing2Of(model.construct(Thing2.class));
        System.out.println("immediate thing2Of: " + thing3.getImmediateThing2Ofs());
        System.out.println("inferred thing2Of: " + thing3.getThing2Ofs());
    }
}
