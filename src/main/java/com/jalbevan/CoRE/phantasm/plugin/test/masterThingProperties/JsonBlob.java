/*
 * Keeps any JSON object's fields in a plain map. Jackson fills it through the any-setter and
 * writes it back through the any-getter, so every field survives reading and writing, though not
 * its order.
 */
package com.jalbevan.CoRE.phantasm.plugin.test.masterThingProperties;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

/**
 * The jsonBlob object of MasterThingProperties, every field kept as read.
 */
public class JsonBlob {

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // For duplicate names the last value read wins.
        this.additionalProperties.put(name, value);
    }

}
