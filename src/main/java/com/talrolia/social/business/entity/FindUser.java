/*
 * Holds a user's profile summary and passes it between Android components as a Parcelable. The
 * profile covers avatar, nickname, gender, background image, VIP and follow flags as strings, plus
 * counts of posts, fans, following and likes. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through the single CREATOR instance, reads them back in that
 * order. The id and the counts are boxed, so null survives a round trip.
 */
package com.talrolia.social.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class FindUser implements Parcelable {
    /**
     * Android looks up the unparcelling factory through a public static field with exactly this
     * name.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private Long id;

    private String avatarUrl;

    private String nickName;

    private String gender;

    /**
     * Kept as a String rather than a boolean and parcelled with writeString, so null and any text
     * survive a round trip unchanged.
     */
    private String isVip;

    /**
     * 背景图
     */
    private String bgImage;

    /**
     * 发布的动态数
     */
    private Integer dynamicNumber;

    /**
     * 用户的粉丝个数
     */
    private Integer fans;
    /**
     * 当前用户关注的人数
     */
    private Integer attention;

    /**
     * 用户的赞数
     */
    private Integer like;

    /**
     * Unlike the Long createTime in DownloadGameResult, this is a String and round-trips as plain
     * text without any parsing.
     */
    private String createTime;

    private String appPackage;

    /**
     * A String follow flag, separate from the Integer attention count.
     */
    private String isAttention;

    /**
     * Returns the String follow flag; the Integer following count comes from getAttention instead.
     */
    public final String isAttention() {
        return this.isAttention;
    }

    /**
     * Overloads setAttention(Integer): a String argument sets the follow flag and an Integer sets
     * the count. A bare null literal matches both overloads and will not compile unless it is
     * cast.
     */
    public final void setAttention(String str) {
        this.isAttention = str;
    }

    public FindUser() {
    }

    /**
     * Reads in writeToParcel's order: id, avatarUrl, nickName, gender, isVip, bgImage,
     * dynamicNumber, attention, fans, like, isAttention, createTime, appPackage. attention comes
     * before fans on both sides; reordering only one side would silently swap the two counts.
     */
    public FindUser(Parcel parcel) {
        this();
        // Each boxed value is first cleared to null and kept only when its type matches, so a null
        // written with writeValue reads back as null.
        Object objectValue = parcel.readValue(Long.TYPE.getClassLoader());
        this.id = null;
        if (objectValue instanceof Long) {
            this.id = (Long) objectValue;
        }
        this.avatarUrl = parcel.readString();
        this.nickName = parcel.readString();
        this.gender = parcel.readString();
        this.isVip = parcel.readString();
        this.bgImage = parcel.readString();
        Object objectValue2 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.dynamicNumber = null;
        if (objectValue2 instanceof Integer) {
            this.dynamicNumber = (Integer) objectValue2;
        }
        Object objectValue3 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.attention = null;
        if (objectValue3 instanceof Integer) {
            this.attention = (Integer) objectValue3;
        }
        Object objectValue4 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.fans = null;
        if (objectValue4 instanceof Integer) {
            this.fans = (Integer) objectValue4;
        }
        Object objectValue5 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.like = null;
        if (objectValue5 instanceof Integer) {
            this.like = (Integer) objectValue5;
        }
        this.isAttention = parcel.readString();
        this.createTime = parcel.readString();
        this.appPackage = parcel.readString();
    }


    /**
     * createFromParcel hands the whole read to the Parcel constructor; newArray returns an array
     * of the requested size with every slot null.
     */
    public static final class CREATOR implements Parcelable.Creator<FindUser> {

        @Override
        public FindUser createFromParcel(Parcel parcel) {
            return new FindUser(parcel);
        }

        @Override
        public FindUser[] newArray(int i) {
            return new FindUser[i];
        }

        private CREATOR() {
        }

    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(String str) {
        this.createTime = str;
    }

    public final String getAppPackage() {
        return this.appPackage;
    }

    public final void setAppPackage(String str) {
        this.appPackage = str;
    }

    public final String isVip() {
        return this.isVip;
    }

    public final void setVip(String str) {
        this.isVip = str;
    }

    public final Long getId() {
        return this.id;
    }

    public final void setId(Long l) {
        this.id = l;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final void setAvatarUrl(String str) {
        this.avatarUrl = str;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(String str) {
        this.nickName = str;
    }

    public final String getGender() {
        return this.gender;
    }

    public final void setGender(String str) {
        this.gender = str;
    }

    public final Integer getDynamicNumber() {
        return this.dynamicNumber;
    }

    public final void setDynamicNumber(Integer num) {
        this.dynamicNumber = num;
    }

    public final Integer getAttention() {
        return this.attention;
    }

    public final void setAttention(Integer num) {
        this.attention = num;
    }

    public final Integer getFans() {
        return this.fans;
    }

    public final void setFans(Integer num) {
        this.fans = num;
    }

    public final Integer getLike() {
        return this.like;
    }

    public final void setLike(Integer num) {
        this.like = num;
    }

    public final String getBgImage() {
        return this.bgImage;
    }

    public final void setBgImage(String str) {
        this.bgImage = str;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString and boxed numbers through writeValue; each write must be
     * matched by readString or readValue at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.id);
        parcel.writeString(this.avatarUrl);
        parcel.writeString(this.nickName);
        parcel.writeString(this.gender);
        parcel.writeString(this.isVip);
        parcel.writeString(this.bgImage);
        parcel.writeValue(this.dynamicNumber);
        // attention is written before fans, matching the order in which the constructor reads
        // them.
        parcel.writeValue(this.attention);
        parcel.writeValue(this.fans);
        parcel.writeValue(this.like);
        parcel.writeString(this.isAttention);
        parcel.writeString(this.createTime);
        parcel.writeString(this.appPackage);
    }
}
