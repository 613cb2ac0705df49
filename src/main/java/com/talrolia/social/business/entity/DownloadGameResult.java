/*
 * Holds one downloadable game's listing data and carries it between Android components as a
 * Parcelable. Fields are read and changed through plain getters and setters. writeToParcel
 * flattens the fields in a fixed sequence, and the Parcel constructor, reached through the CREATOR
 * instance, reads them back in that same sequence, so a field added to one side must be added at
 * the same position on the other. Boxed fields that are null stay null across a round trip, and
 * the selection flag starts as true.
 */
package com.talrolia.social.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class DownloadGameResult implements Parcelable {
    /**
     * Android finds the unparcelling factory through a public static field with exactly this name;
     * this is the only instance of the nested CREATOR class, because that class's constructor is
     * private.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * 是否选中
     */
    private boolean isCheck;

    /**
     * 背景 String
     */
    private String background;

    /**
     * createTime Long
     */
    private Long createTime;

    /**
     * Boxed so an absent id can be null; it goes through writeValue, which records null separately
     * from a number, so a null id stays null after a round trip.
     */
    private Long id;

    /**
     * gameName String
     */
    private String gameName;

    /**
     * intro String
     */
    private String intro;

    private Integer hotWeight;

    /**
     * Travels through writeValue and readValue, so a null mark comes back as null rather than 0.
     */
    private Float mark;

    /**
     * markCount Integer
     */
    private Integer markCount;

    /**
     * downloadUrl String
     */
    private String downloadUrl;

    private String logoUrl;

    /**
     * packageName String
     */
    private String packageName;

    private String type;

    /**
     * 下载数量 Integer
     */
    private Integer downloadCount;

    /**
     * Travels through writeValue as a list; on reading, the constructor keeps it only if the value
     * read is a List, and the element type is not checked at that point.
     */
    private List<String> introduce;

    /**
     * 来源 Integer
     */
    private Integer source;


    /**
     * Marks every new entry as selected; the Parcel constructor calls this first and then
     * overwrites the flag with the parcelled byte.
     */
    public DownloadGameResult() {
        this.isCheck = true;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, gameName, intro, hotWeight, markCount,
     * mark, downloadUrl, logoUrl, packageName, type, background, downloadCount, createTime, the
     * check byte, then introduce. If either side changes this order, every later read lands on the
     * wrong value.
     */
    public DownloadGameResult(Parcel parcel) {
        this();
        // Each boxed field is first cleared to null and is set only when the value read has the
        // expected type. For example, an id written as null reads back as null, fails the
        // instanceof test, and id stays null.
        Object objectValue = parcel.readValue(Long.TYPE.getClassLoader());
        this.id = null;
        if (objectValue instanceof Long) {
            this.id = (Long) objectValue;
        }
        this.gameName = parcel.readString();
        this.intro = parcel.readString();
        Object objectValue2 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.hotWeight = null;
        if (objectValue2 instanceof Integer) {
            this.hotWeight = (Integer) objectValue2;
        }
        Object objectValue3 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.markCount = null;
        if (objectValue3 instanceof Integer) {
            this.markCount = (Integer) objectValue3;
        }
        Object objectValue4 = parcel.readValue(Float.TYPE.getClassLoader());
        this.mark = null;
        if (objectValue4 instanceof Float) {
            this.mark = (Float) objectValue4;
        }
        this.downloadUrl = parcel.readString();
        this.logoUrl = parcel.readString();
        this.packageName = parcel.readString();
        this.type = parcel.readString();
        this.background = parcel.readString();
        Object objectValue5 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.downloadCount = null;
        if (objectValue5 instanceof Integer) {
            this.downloadCount = (Integer) objectValue5;
        }
        Object objectValue6 = parcel.readValue(Long.TYPE.getClassLoader());
        this.createTime = null;
        if (objectValue6 instanceof Long) {
            this.createTime = (Long) objectValue6;
        }
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false, so true
        // becomes 1 and then true again.
        this.isCheck = parcel.readByte() != ((byte) 0);
        Object objectValue9 = parcel.readValue(List.class.getClassLoader());
        this.introduce = null;
        if (objectValue9 instanceof List) {
            this.introduce = (List) objectValue9;
        }
    }

    /**
     * createFromParcel hands the whole read to the Parcel constructor, and newArray returns an
     * array of the requested size with every slot null.
     */
    public static final class CREATOR implements Parcelable.Creator<DownloadGameResult> {

        @Override
        public DownloadGameResult createFromParcel(Parcel parcel) {
            return new DownloadGameResult(parcel);
        }

        @Override
        public DownloadGameResult[] newArray(int i) {
            return new DownloadGameResult[i];
        }

        private CREATOR() {
        }

    }

    public final String getGameName() {
        return this.gameName;
    }

    public final void setGameName(String str) {
        this.gameName = str;
    }

    public final Integer getDownloadCount() {
        return this.downloadCount;
    }

    public final void setDownloadCount(Integer num) {
        this.downloadCount = num;
    }

    public final Long getId() {
        return this.id;
    }

    public final void setId(Long l) {
        this.id = l;
    }

    public final Float getMark() {
        return this.mark;
    }

    public final void setMark(Float f) {
        this.mark = f;
    }

    public final Integer getMarkCount() {
        return this.markCount;
    }

    public final void setMarkCount(Integer num) {
        this.markCount = num;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final void setIntro(String str) {
        this.intro = str;
    }

    public final Integer getHotWeight() {
        return this.hotWeight;
    }

    public final void setHotWeight(Integer num) {
        this.hotWeight = num;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final void setDownloadUrl(String str) {
        this.downloadUrl = str;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final void setPackageName(String str) {
        this.packageName = str;
    }

    public final String getBackground() {
        return this.background;
    }

    public final void setBackground(String str) {
        this.background = str;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final void setLogoUrl(String str) {
        this.logoUrl = str;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(Long l) {
        this.createTime = l;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setCheck(boolean z) {
        this.isCheck = z;
    }

    public final Integer getSource() {
        return this.source;
    }

    public final void setSource(Integer num) {
        this.source = num;
    }

    public final List<String> getIntroduce() {
        return this.introduce;
    }

    public final void setIntroduce(List<String> list) {
        this.introduce = list;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // 写入顺序需与 DownloadGameResult(Parcel) 的读取顺序一致
        parcel.writeValue(this.id);
        parcel.writeString(this.gameName);
        parcel.writeString(this.intro);
        parcel.writeValue(this.hotWeight);
        parcel.writeValue(this.markCount);
        parcel.writeValue(this.mark);
        parcel.writeString(this.downloadUrl);
        parcel.writeString(this.logoUrl);
        parcel.writeString(this.packageName);
        parcel.writeString(this.type);
        parcel.writeString(this.background);
        parcel.writeValue(this.downloadCount);
        parcel.writeValue(this.createTime);
        // The boolean is stored as a single byte; the read with != 0 in the constructor is its
        // counterpart.
        parcel.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        // Written last, so it must also be read last; a null list is written as null and comes
        // back as null.
        parcel.writeValue(this.introduce);
    }
}
