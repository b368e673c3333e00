/*
 * Facet properties kept as an open map. Fields that Jackson cannot bind go to
 * setAdditionalProperty, and the any-getter writes them back as top-level fields.
 */
package com.jalbevan.CoRE.phantasm.plugin.test.otherThingProperties;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

/**
 * Facet properties of OtherThing, every field kept as read.
 */
public class OtherThingProperties {

    /**
     * Excluded from binding so the map is not written as a field named additionalProperties.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
