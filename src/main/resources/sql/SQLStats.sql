select sql_id, plan_hash_value, executions, elapsed_time, cpu_time, buffer_gets, last_active_time
from v$sqlstats
where last_active_time > to_timestamp_tz(:1, 'YYYY-MM-DD HH24:MI:SS,FF3 TZR')
