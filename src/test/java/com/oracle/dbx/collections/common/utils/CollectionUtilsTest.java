/*
 * Checks the version-string parsing and resource-loading helpers in CollectionUtils.
 */
package com.oracle.dbx.collections.common.utils;

import org.junit.jupiter.api.Test;

import java.io.IOException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CollectionUtilsTest {

    @Test
    void readsVersionStrings() {
        assertEquals(12, CollectionUtils.getMajorVersion("12.2.0.1.0"));
        assertEquals(2, CollectionUtils.getMinorVersion("12.2.0.1.0"));
        // A version with no dot still yields minor version 0.
        assertEquals(0, CollectionUtils.getMinorVersion("19"));
        // Floats are compared within 1e-4 because 12.201 has no exact float form.
        assertEquals(12.201f, CollectionUtils.getDBVersion("12.2.0.1.0"), 1e-4f);
        assertEquals(19.0f, CollectionUtils.getDBVersion("19.0.0.0.0"), 1e-4f);
    }

    @Test
    void readsResources() throws Exception {
        assertTrue(CollectionUtils.getResourceAsString("sql/SQLText.sql").startsWith("select sql_id, command_type"));
        // The two lookups differ on a missing resource: the string reader throws IOException,
        // while getResource returns null.
        assertThrows(IOException.class, () -> CollectionUtils.getResourceAsString("sql/none-such.sql"));
        assertNotNull(CollectionUtils.getResource("sql/SQLText.sql"));
        assertNull(CollectionUtils.getResource("sql/none-such.sql"));
    }
}
