/*
 * Badge record serialized with kotlinx.serialization, with every field nullable and defaulting to
 * null. It is made Parcelable by handing the generated serializer to Parcelizer in both
 * directions, so writing and reading share one serializer rather than a hand-written field order.
 */
package qncx.external.common.room.table

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import qncx.external.common.utils.Parcelizer

@Serializable
data class BadgeVO(
    var id: Long? = null,
    var name: String? = null,
    var url: String? = null,
    var groupNumber: Int? = null,
    var getLevel: Int? = null,
    var createTime: Long? = null,
): Parcelable {

    override fun describeContents(): Int = 0

    // 借助序列化器写入 Parcel
    override fun writeToParcel(p0: Parcel, flags: Int) {
        Parcelizer.encodeToParcel(serializer(), p0, this)
    }

    companion object CREATOR : Parcelable.Creator<BadgeVO> {
        override fun createFromParcel(parcel: Parcel): BadgeVO {
            return Parcelizer.decodeFromParcel(serializer(), parcel)
        }

        override fun newArray(size: Int): Array<BadgeVO?> {
            return arrayOfNulls(size)
        }
    }
}
