/*
 * Holds a user record that Room stores in the "login_info" table, kotlinx.serialization can
 * serialize, and Android passes between components as a Parcelable. Writing and reading a parcel
 * both go through Parcelizer with the same generated serializer, so the two sides stay in step.
 */
package qncx.external.common.room.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import qncx.external.common.utils.Parcelizer

/**
 * Every property defaults to null except active, so a record can be built from partial data; a
 * null id lets Room assign the key on insert.
 */
@Serializable
@Entity(tableName = "login_info")
data class UserInfo
    (

    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    var userId: Long? = null,

    var address: String? = null,

    var age: Int? = null,

    var avatarUrl: String? = null,

    var bgImage: String? = null,

    var birthday: Long? = null,

    var city: String? = null,

    var constellation: String? = null,

    var email: String? = null,

    var gender: String? = null,

    var genderName: String? = null,

    var grade: String? = null,

    var level: Int? = null,

    var experienceValue: Int? = null,

    var listBadgeVO: List<BadgeVO>? = null,

    var isVip: String? = null,

    var nickName: String? = null,

    var password: String? = null,

    var phone: String? = null,

    var signature: String? = null,

    var status: String? = null,

    var yearBirth: String? = null,

    var fans: Int? = null,

    var attention: Int? = null,

    var dynamicNumber: Int? = null,
    var isAttention: String? = null,
    var expiredAt: Long? = null,
    var appPackage: String? = null,
    var loginIdentity: Int? = null,
    var personality: String? = null,
    var rongYunToken: String? = null,
    var token: String? = null,

    var active: Boolean = false,


) : Parcelable {

    // Zero means the parcel contents hold no file descriptors.
    override fun describeContents(): Int = 0

    // Parcels through the kotlinx serializer instead of field-by-field writes
    override fun writeToParcel(p0: Parcel, flags: Int) {
        Parcelizer.encodeToParcel(serializer(), p0, this)
    }

    // Naming the companion CREATOR gives Android the static CREATOR field it looks up, and the
    // companion also carries the generated serializer().
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // This must use the same serializer as writeToParcel, or the data read back will not
            // match what was written.
            return Parcelizer.decodeFromParcel(serializer(), parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
