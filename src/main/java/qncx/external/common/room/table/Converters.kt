package qncx.external.common.room.table

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a user's badge list as JSON text in one column.
 */
class Converters {
    @TypeConverter
    fun fromList(list: List<BadgeVO>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun fromString(value: String?): List<BadgeVO>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<BadgeVO>>() {}.type) }
}
