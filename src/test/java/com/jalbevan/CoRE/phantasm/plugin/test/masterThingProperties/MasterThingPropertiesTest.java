/*
 * Checks the JSON form of MasterThingProperties: a new instance writes as an empty object, and
 * reading then writing keeps both jsonBlob and an unknown top-level field.
 */
package com.jalbevan.CoRE.phantasm.plugin.test.masterThingProperties;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.Test;

public class MasterThingPropertiesTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void unsetJsonBlobIsLeftOutAndUnknownFieldsAreKept() throws Exception {
        assertEquals("{}", mapper.writeValueAsString(new MasterThingProperties()));

        String json = "{\"jsonBlob\":{\"size\":3},\"note\":\"kept\"}";
        MasterThingProperties read = mapper.readValue(json, MasterThingProperties.class);
        // Trees are compared, so field order does not matter.
        assertEquals(mapper.readTree(json), mapper.valueToTree(read));
    }
}
