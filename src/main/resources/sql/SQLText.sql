select sql_id, command_type, sql_text
from v$sqlarea
where last_active_time > to_timestamp_tz(:1, 'YYYY-MM-DD HH24:MI:SS,FF3 TZR')
