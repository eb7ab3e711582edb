/*
 * Shared SQL text and enums for the collection code, which DBMetricGenerator and
 * DBMetricsMetadataJson reach by implementing this interface. The single-value queries read the
 * CDB flag, version, container id and cluster setting one at a time. DB_DETAILS fetches all four
 * in one row, under aliases that match the DB_PARAM names.
 */
package com.oracle.dbx.collections.common;

public interface Constants {

    String SQL_INPUT_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss,SSS z";

    String IS_CDB_QUERY = "select nvl(cdb,'NO') from v$database";

    String VERSION_QUERY = "select nvl(version,'0.0') from  v$instance";

    String CLUSTER_QUERY = "select nvl(value,'FALSE') from  v$parameter where name='cluster_database'";

    String CONTAINER_ID_QUERY = " select sys_context('USERENV','CON_ID') from dual";

    /**
     * Cross-joins v$database, v$instance and a subquery on cluster_database without join
     * conditions, so it yields one row only when each source yields one row.
     */
    String DB_DETAILS = "select nvl(cdb,'NO') CDB,"
            + "nvl(version,'0.0') db_version, "
            + "sys_context('USERENV','CON_ID') container_id, "
            + "params.val cluster_db  from v$database,"
            + "v$instance ,\n"
            + "(select nvl(value,'FALSE') val from  v$parameter where name='cluster_database') params";

    public enum DB_PARAM {
        CDB,
        DB_VERSION,
        CONTAINER_ID,
        CLUSTER_DB
    }

    public enum SupportedDBTypes {
        RAC,
        STANDALONE,
        CDB,
        PDB,
        INSTANCE
    }

    public enum BindParamsTypes {

        LAST_COLLECTION_TIME;
    }

    public enum DBMetricTypes {
        CONFIG,
        DBCP,
        SQLWH;
    }
}
