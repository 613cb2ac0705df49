/*
 * Row of the t_game table that is also kotlinx-serializable, so one class serves Room storage and
 * Parcelable passing, with parceling routed through Parcelizer and the generated serializer.
 */
package qncx.external.common.room.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import qncx.external.common.utils.Parcelizer

@Serializable
@Entity(tableName = "t_game")
data class GameVo(
    @PrimaryKey(autoGenerate = true)
    var id : Long? = null,
    var c_end:String?=null,
    var c_start:String?=null,
    var clk_url:String?=null,
    var icon:String?=null,
    var gameId:String?=null,
    var name:String?=null,
    var clk_num:Int?=null,
    var createTime :Long?=null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        Parcelizer.encodeToParcel(serializer(), parcel, this)

    companion object CREATOR : Parcelable.Creator<GameVo> {
        // Reads with the same serializer that writeToParcel writes with, so the parcel must have
        // been produced by that method.
        override fun createFromParcel(parcel: Parcel): GameVo =
            Parcelizer.decodeFromParcel(serializer(), parcel)

        override fun newArray(size: Int): Array<GameVo?> = arrayOfNulls(size)
    }
}
