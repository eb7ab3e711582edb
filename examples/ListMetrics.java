/*
 * Takes a metric type name as the first argument and prints, for each metric loaded for that type,
 * a line with its name, frequency and targets, then its query and a blank line.
 */
import com.oracle.dbx.collections.common.Constants.DBMetricTypes;
import com.oracle.dbx.collections.common.DBMetricGenerator;
import com.oracle.dbx.collections.common.definitions.DBMetricsMetadataJson;

/* Prints each metric of the given type (CONFIG, DBCP or SQLWH) with its query. */
public class ListMetrics {

    public static void main(String[] args) throws Exception {
        // The name must match a constant exactly, including case, so a missing or unknown argument
        // throws before any output.
        DBMetricTypes metricType = DBMetricTypes.valueOf(args[0]);
        for (DBMetricsMetadataJson metric : DBMetricGenerator.getDBMetrics(metricType)) {
            System.out.println(metric.getMetricName() + " every " + metric.getCollectionFreqInMin()
                    + " min on " + metric.getSupportedTargetTypes());
            System.out.println(metric.getMetricQuery());
            System.out.println();
        }
    }
}
