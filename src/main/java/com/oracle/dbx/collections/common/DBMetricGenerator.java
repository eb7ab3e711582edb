/*
 * Loads the metric definitions for one metric type. The type picks a classpath JSON file from a
 * fixed map, the file is read as text, and Jackson turns it into a list of DBMetricsMetadataJson.
 */
package com.oracle.dbx.collections.common;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.dbx.collections.common.definitions.DBMetricsMetadataJson;
import com.oracle.dbx.collections.common.utils.CollectionUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DBMetricGenerator implements Constants {

    /**
     * Unmodifiable map built with double-brace initialization, with an entry for each of the three
     * DBMetricTypes values.
     */
    private static final Map<DBMetricTypes, String> typeMapping = Collections.unmodifiableMap(new HashMap<DBMetricTypes, String>() {
                {
                    put(DBMetricTypes.CONFIG, "jsonDefinitions/OPSIConfigMetricsDefinition.json");
                    put(DBMetricTypes.DBCP, "jsonDefinitions/DBCPMetricsDefinition.json");
                    put(DBMetricTypes.SQLWH, "jsonDefinitions/SQLWHMetricsDefinition.json");
                }
            });

    public static List<DBMetricsMetadataJson> getDBMetrics(DBMetricTypes metricType) throws IOException {
        /*Jackson library is used to deserialze java objects from json*/
        ObjectMapper objectMapper = new ObjectMapper();

        // A null metricType, or one with no entry, yields a null name, which getResourceAsString
        // reports as a FileNotFoundException.
        String metricDefinitions = CollectionUtils.getResourceAsString(typeMapping.get(metricType));
        // The TypeReference keeps the generic element type, so Jackson builds
        // DBMetricsMetadataJson objects rather than plain maps.
        return objectMapper.readValue(metricDefinitions, new TypeReference<List<DBMetricsMetadataJson>>() {
        });
    }

}
