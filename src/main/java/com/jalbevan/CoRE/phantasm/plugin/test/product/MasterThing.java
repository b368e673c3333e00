/*
 * Declares a facet over Product ruleforms that are classified as MasterThing, with one "thing1s"
 * edge of Thing1 children that can be read, replaced, or changed one item or one list at a time.
 */
package com.jalbevan.CoRE.phantasm.plugin.test.product;

import com.jalbevan.CoRE.domain.Product;
import com.jalbevan.CoRE.phantasm.ScopedPhantasm;
import com.jalbevan.CoRE.phantasm.java.annotations.Edge;
import com.jalbevan.CoRE.phantasm.java.annotations.Facet;
import com.jalbevan.CoRE.phantasm.java.annotations.Key;

import java.util.List;

/**
 * The workspace URI and the IsA/MasterThing key pair set which products this facet applies to.
 */
@Facet(workspace = "uri:http://ultrastructure.me/ontology/com.jalbevan/demo/phantasm", classifier = @Key(name = "IsA"), classification = @Key(name = "MasterThing"), ruleformClass = Product.class)
public interface MasterThing extends ScopedPhantasm {

    /**
     * All six accessors name the same fieldName and wrappedChildType, so they act on one edge;
     * change them together.
     */
    @Edge(fieldName = "thing1s", wrappedChildType = Thing1.class)
    List<Thing1> getThing1s();

    @Edge(fieldName = "thing1s", wrappedChildType = Thing1.class)
    void setThing1s(List<Thing1> thing1s);

    @Edge(fieldName = "thing1s", wrappedChildType = Thing1.class)
    void addThing1(Thing1 thing1);

    @Edge(fieldName = "thing1s", wrappedChildType = Thing1.class)
    void removeThing1(Thing1 thing1);

    @Edge(fieldName = "thing1s", wrappedChildType = Thing1.class)
    void addThing1s(List<Thing1> thing1s);

    @Edge(fieldName = "thing1s", wrappedChildType = Thing1.class)
    void removeThing1s(List<Thing1> thing1s);
}
