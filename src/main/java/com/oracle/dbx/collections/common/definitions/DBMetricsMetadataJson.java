/*
 * Holds one metric definition read by Jackson from an entry of a JSON array, with each field bound
 * to a JSON key by @JsonProperty. Several keys differ from their field names. The only logic is in
 * getMetricQuery, which returns the inline query when present and otherwise loads the SQL resource
 * named by metricSqlFileName. It turns a read failure into the unchecked MissingQueryException.
 */
package com.oracle.dbx.collections.common.definitions;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.oracle.dbx.collections.common.Constants;
import com.oracle.dbx.collections.common.exceptions.MissingQueryException;
import com.oracle.dbx.collections.common.utils.CollectionUtils;

import java.io.IOException;
import java.sql.JDBCType;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

@JsonDeserialize

/* This class is used to hold metric details like metric name, metric query, column info etc.
It is initialized from json file in the resources path/
 */
public class DBMetricsMetadataJson implements Constants {

    @JsonProperty("metricVersion")
    String metricVersion;

    @JsonProperty("metricName")
    String metricName;

    /**
     * Bound from the key minimumSupportedDBVersion and kept as text; for a dotted value such as
     * 12.2, CollectionUtils.getDBVersion gives 12.2f.
     */
    @JsonProperty("minimumSupportedDBVersion")
    String minimumSupportedVersion;

    @JsonProperty("metricSqlFileName")
    String metricSqlFileName;

    /**
     * Stays null unless the JSON supplies metricQuery; getMetricQuery tests for null to decide
     * whether to load metricSqlFileName instead.
     */
    @JsonProperty("metricQuery")
    String metricQuery = null;

    @JsonProperty("historicalQuery")
    String historicalQuery;

    /**
     * Bound from the key historicalSqlFileName; nothing in this class loads this file, and
     * getHistoricalQuery returns only the inline text.
     */
    @JsonProperty("historicalSqlFileName")
    String historicalQuerySqlFile;

    /**
     * LinkedHashMap keeps the columns in JSON key order; Jackson maps each value to a JDBCType
     * constant by its name, for example VARCHAR.
     */
    @JsonProperty("metricColumns")
    LinkedHashMap<String, JDBCType> metricColumns;

    /**
     * Each string must name a SupportedDBTypes constant, or Jackson's default settings fail the
     * whole read.
     */
    @JsonProperty("supportedTargetTypes")
    Set<SupportedDBTypes> supportedTargetTypes;

    /**
     * Primitive long, so a missing key leaves 0.
     */
    @JsonProperty("collectionFrequencyInMin")
    long collectionFreqInMin;

    @JsonProperty("keyColumns")
    Set<String> keyColumns;

    /**
     * Elements must name BindParamsTypes constants, whose only member is LAST_COLLECTION_TIME.
     */
    @JsonProperty("queryBindParams")
    List<BindParamsTypes> bindParams;

    @JsonProperty("ingestEndPoint")
    String ingestEndPoint;

    @JsonProperty("stateColumns")
    List<String> stateColumns;
    
    @JsonProperty("maskColumns")
    List<String> maskColumns;

    @JsonProperty("stateBindParams")
    List<String> stateBindParams;
    
    /**
     * Primitive boolean, so it is false when the key is absent.
     */
    @JsonProperty("executeAnonymousBlock")
    boolean executeAnonymousBlock;
    
    public String getMetricName() {
        return metricName;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public String getMetricQuery() {
        // An inline query wins even when a SQL file name is also set.
        if (metricQuery != null) {
            return metricQuery;
        }
        try {
            // Reads the classpath resource on every call, because the loaded text is never stored
            // back into metricQuery.
            return CollectionUtils.getResourceAsString(getMetricSqlFileName());
        } catch (IOException ex) {
            // A null or unknown file name arrives here as FileNotFoundException, an IOException.
            // It is rethrown unchecked with the metric name in the message.
            throw new MissingQueryException("Metric query details missing for Metric: " + getMetricName());
        }
    }

    public void setMetricQuery(String metricQuery) {
        this.metricQuery = metricQuery;
    }

    public String getHistoricalQuery() {
        return historicalQuery;
    }

    public void setHistoricalQuery(String historicalQuery) {
        this.historicalQuery = historicalQuery;
    }

    /**
     * Returns the stored map itself, so changes made by callers alter this definition.
     */
    public LinkedHashMap<String, JDBCType> getMetricColumns() {
        return metricColumns;
    }

    public void setMetricColumns(LinkedHashMap<String, JDBCType> metricColumns) {
        this.metricColumns = metricColumns;
    }

    public String getMinimumSupportedVersion() {
        return minimumSupportedVersion;
    }

    public void setMinimumSupportedVersion(String minimumSupportedVersion) {
        this.minimumSupportedVersion = minimumSupportedVersion;
    }

    public String getMetricSqlFileName() {
        return metricSqlFileName;
    }

    public void setMetricSqlFileName(String metricSqlFileName) {
        this.metricSqlFileName = metricSqlFileName;
    }

    public String getHistoricalQuerySqlFile() {
        return historicalQuerySqlFile;
    }

    public void setHistoricalQuerySqlFile(String historicalQuerySqlFile) {
        this.historicalQuerySqlFile = historicalQuerySqlFile;
    }

    public Set<SupportedDBTypes> getSupportedTargetTypes() {
        return supportedTargetTypes;
    }

    public void setSupportedTargetTypes(Set<SupportedDBTypes> supportedTargetTypes) {
        this.supportedTargetTypes = supportedTargetTypes;
    }

    public String getMetricVersion() {
        return metricVersion;
    }

    public void setMetricVersion(String metricVersion) {
        this.metricVersion = metricVersion;
    }

    public long getCollectionFreqInMin() {
        return collectionFreqInMin;
    }

    public void setCollectionFreqInMin(long collectionFreqInMin) {
        this.collectionFreqInMin = collectionFreqInMin;
    }

    public Set<String> getKeyColumns() {
        return keyColumns;
    }

    public void setKeyColumns(Set<String> keyColumns) {
        this.keyColumns = keyColumns;
    }

    public List<BindParamsTypes> getBindParams() {
        return bindParams;
    }

    public void setBindParams(List<BindParamsTypes> bindParams) {
        this.bindParams = bindParams;
    }

    public String getIngestEndPoint() {
        return ingestEndPoint;
    }

    public void setIngestEndPoint(String ingestEndPoint) {
        this.ingestEndPoint = ingestEndPoint;
    }

    public List<String> getStateColumns() {
        return stateColumns;
    }

    public void setStateColumns(List<String> stateColumns) {
        this.stateColumns = stateColumns;
    }
    
    public List<String> getMaskColumns(){
        return maskColumns;
    }
    
    public void setMaskColumns(List<String> maskCols){
        this.maskColumns = maskCols;
    }
    

    public List<String> getStateBindParams() {
        return stateBindParams;
    }

    public void setStateBindParams(List<String> stateBindParams) {
        this.stateBindParams = stateBindParams;
    }

    public boolean isExecuteAnonymousBlock() {
        return executeAnonymousBlock;
    }

    public void setExecuteAnonymousBlock(boolean executeAnonymousBlock) {
        this.executeAnonymousBlock = executeAnonymousBlock;
    }

}
