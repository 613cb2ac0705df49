/*
 * Defines the t_download Room row for a downloadable game. Its id stays null so that Room
 * auto-generates it on insert, and progress, isDown and isCheck start at 0, false and true. The
 * kotlinx serializer also serves as the Parcelable format, so writing and reading a parcel both go
 * through Parcelizer.
 */
package qncx.external.common.room.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import qncx.external.common.utils.Parcelizer

/**
 * @Description: 文件下载数据表
 **/
@Serializable
@Entity(tableName = "t_download")
data class DownloadVo(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var gameId: Long? = null,
    var gameName: String? = null,
    var intro: String? = null,
    var hotWeight: Int? = null,
    var downloadUrl: String? = null,
    var logoUrl: String? = null,
    var packageName: String? = null,
    var downloadCount: Int? = null,
    var createTime: Long? = null,
    var progress: Int? = 0,
    var isDown: Boolean? = false,
    var isCheck:Boolean?=true,
) : Parcelable {

    override fun describeContents(): Int = 0

    // Parcel content is produced by the kotlinx serializer through Parcelizer
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Parcelizer.encodeToParcel(serializer(), parcel, this)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DownloadVo> {
        /**
         * Uses the same serializer as writeToParcel, so both sides agree on the encoded layout.
         */
        override fun createFromParcel(parcel: Parcel): DownloadVo =
            Parcelizer.decodeFromParcel(serializer(), parcel)

        override fun newArray(size: Int): Array<DownloadVo?> = arrayOfNulls(size)
    }
}
