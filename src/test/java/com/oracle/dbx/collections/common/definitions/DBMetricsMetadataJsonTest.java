/*
 * Checks how a metric's query is resolved. Loaded metrics return their SQL text. A metric with no
 * query, or one whose file resource doesn't exist, throws MissingQueryException with a message
 * that names the metric.
 */
package com.oracle.dbx.collections.common.definitions;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.dbx.collections.common.Constants;
import com.oracle.dbx.collections.common.DBMetricGenerator;
import com.oracle.dbx.collections.common.exceptions.MissingQueryException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DBMetricsMetadataJsonTest implements Constants {

    @Test
    void resolvesTheMetricQuery() throws Exception {
        assertEquals("select name, value, isdefault from v$parameter",
                DBMetricGenerator.getDBMetrics(DBMetricTypes.CONFIG).get(1).getMetricQuery());
        assertTrue(DBMetricGenerator.getDBMetrics(DBMetricTypes.SQLWH).get(0).getMetricQuery()
                .startsWith("select sql_id, plan_hash_value"));

        // Plain Jackson deserialization builds metrics that have only a name, or a name and a
        // file, set.
        ObjectMapper obp = new ObjectMapper();
        for (String json : new String[]{"{\"metricName\": \"NOQ\"}",
                "{\"metricName\": \"NOQ\", \"metricSqlFileName\": \"sql/none-such.sql\"}"}) {
            DBMetricsMetadataJson metric = obp.readValue(json, DBMetricsMetadataJson.class);
            // A missing file ends in the same exception and message as an absent query, not in an
            // IOException.
            MissingQueryException ex = assertThrows(MissingQueryException.class, metric::getMetricQuery);
            assertEquals("Metric query details missing for Metric: NOQ", ex.getMessage());
        }
    }
}
