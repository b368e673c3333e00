/*
 * Jackson-bound holder for one named JSON property, jsonBlob, plus a catch-all map for every other
 * key, so unknown fields survive a read and write. Null values are left out of output, and
 * jsonBlob is written before the extra entries.
 */
package com.jalbevan.CoRE.phantasm.plugin.test.masterThingProperties;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "jsonBlob"
})
public class MasterThingProperties {

    @JsonProperty("jsonBlob")
    private JsonBlob jsonBlob;
    // Hidden as an ordinary property; Jackson fills it through setAdditionalProperty and writes
    // its entries back as top-level fields.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return
     *     The jsonBlob
     */
    @JsonProperty("jsonBlob")
    public JsonBlob getJsonBlob() {
        return jsonBlob;
    }

    /**
     * @param jsonBlob
     *     The jsonBlob
     */
    @JsonProperty("jsonBlob")
    public void setJsonBlob(JsonBlob jsonBlob) {
        this.jsonBlob = jsonBlob;
    }

    public MasterThingProperties withJsonBlob(JsonBlob jsonBlob) {
        this.jsonBlob = jsonBlob;
        return this;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so caller edits change what is serialized.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

    // Same as setAdditionalProperty but returns this for chaining.
    public MasterThingProperties withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

}
