/*
 * Checks the metric definitions loaded for each type and their parsed fields. Every type yields
 * two metrics. The second CONFIG metric is the database-parameters one, with its columns, column
 * types, targets and daily frequency. The first SQLWH metric names a SQL file and one
 * last-collection-time bind.
 */
package com.oracle.dbx.collections.common;

import com.oracle.dbx.collections.common.definitions.DBMetricsMetadataJson;
import org.junit.jupiter.api.Test;

import java.sql.JDBCType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class DBMetricGeneratorTest implements Constants {

    @Test
    void loadsTheMetricsOfEachType() throws Exception {
        for (DBMetricTypes metricType : DBMetricTypes.values()) {
            // The third argument labels a failure with the type whose count was wrong.
            assertEquals(2, DBMetricGenerator.getDBMetrics(metricType).size(), metricType.name());
        }

        DBMetricsMetadataJson config = DBMetricGenerator.getDBMetrics(DBMetricTypes.CONFIG).get(1);
        assertEquals("DB_PARAMETERS", config.getMetricName());
        assertEquals("1.0", config.getMetricVersion());
        assertEquals("11.2", config.getMinimumSupportedVersion());
        // Copying the key set into a list checks column order as well as names, so the columns map
        // must keep the definition's order.
        assertEquals(Arrays.asList("NAME", "VALUE", "ISDEFAULT"), new ArrayList<>(config.getMetricColumns().keySet()));
        assertEquals(JDBCType.VARCHAR, config.getMetricColumns().get("VALUE"));
        assertEquals(EnumSet.of(SupportedDBTypes.STANDALONE, SupportedDBTypes.RAC, SupportedDBTypes.CDB, SupportedDBTypes.PDB),
                config.getSupportedTargetTypes());
        assertEquals(1440, config.getCollectionFreqInMin());
        assertEquals(Collections.singleton("NAME"), config.getKeyColumns());
        // A metric that declares no bind parameters gives null, not an empty list.
        assertNull(config.getBindParams());

        DBMetricsMetadataJson sqlwh = DBMetricGenerator.getDBMetrics(DBMetricTypes.SQLWH).get(0);
        assertEquals("sql/SQLStats.sql", sqlwh.getMetricSqlFileName());
        assertEquals(JDBCType.TIMESTAMP, sqlwh.getMetricColumns().get("LAST_ACTIVE_TIME"));
        assertEquals(Collections.singletonList(BindParamsTypes.LAST_COLLECTION_TIME), sqlwh.getBindParams());
    }
}
