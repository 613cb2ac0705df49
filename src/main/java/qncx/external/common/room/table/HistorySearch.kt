package qncx.external.common.room.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the row id on insert.
 */
@Entity(tableName = "t_history_search")
data class HistorySearch(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var content: String? = null
)
