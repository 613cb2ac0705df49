/*
 * Holds shared string keys, integer codes for chat message types and refresh events, and three
 * lists: permission names, grade-badge labels and turntable colour codes. The constants are read
 * statically. The lists are static and mutable, are read and replaced through getters and setters
 * on INSTANCE, and any change is seen by every caller.
 */
package com.talrolia.social.utils;

import android.Manifest;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
public final class Constant {

    public static final Constant INSTANCE = new Constant();
    //聊天页面

    public static final String TARGET_ID = "targetId";
    public static final String TARGET_APP_KEY = "targetAppKey";
    public static final String MsgIDs = "msgIDs";

    public static final String CHAT_INFO = "chatInfo";
    /**
     * Names and values differ for several keys: TRANSFER_USER_ID is "transferUserId" and
     * EXTRA_GROUPID is "from_gid". Anything matching the raw text must use the value.
     */
    public static final String TRANSFER_USER_ID = "transferUserId";
    public static final String EXTRA_GROUPID = "from_gid";
    public static final String EXTRA_IS_GROUP = "isGroup";
    public static final String EXTRA_FROM_USERNAME = "from_username";
    public static final String EXTRA_FROM_APPKEY = "from_appkey";
    public static final String EXTRA_MSGID = "msgid";
    public static final String EXTRA_MSG_TYPE = "msg_type";
    public static final String CONV_TITLE = "conv_title";
    public static final String CONV_TYPE = "conversationType";
    public static final String DRAFT = "draft";
    public static final String IS_FIRST = "is_first";


    public static final String IS_BANNER_OPEN = "IS_BANNER_OPEN";
    // The stored key keeps its pinyin text "IS_CHAPIN_OPEN" (chapin = interstitial ad).
    public static final String IS_INTERSTITIAL_OPEN = "IS_CHAPIN_OPEN";

    public static final String IS_SHOW_IM = "IS_SHOW_IM";
    public static final String IS_SHOW_GAME = "IS_SHOW_GAME";
    /**
     * The value is "START_ACTIVITY_PARAMS", not the constant's name, so anything that reads the
     * raw key must use that text.
     */
    public static final String PROTOCOL_PRIVACY ="START_ACTIVITY_PARAMS" ;

    /**
     * This game identifier is a String, not an int, so comparisons against it must be string
     * comparisons.
     */
    public static final String GAME_ID ="91";

    public static final String IS_LOGIN ="IS_LOGIN" ;
    public static final String IS_SHARE_GAME ="IS_SHARE_GAME" ;
    public static final String IS_SHARE_URL ="IS_SHARE_URL" ;
    public static final String IS_AUTO_EXIT ="IS_AUTO_EXIT" ;



    // 聊天信息类型
    public static final int IMAGE_MESSAGE = 0x01;
    public static final int TAKE_PHOTO_MESSAGE = 0x02;
    public static final int TAKE_LOCATION = 0x03;
    public static final int FILE_MESSAGE = 0x04;
    public static final int TAKE_VIDEO = 0x05;
    public static final int TAKE_VOICE = 0x06;
    /**
     * The seven chat message codes are distinct and run from 1 to 7 with no gaps.
     */
    public static final int BUSINESS_CARD = 0x07;

    /**
     * The topic-image and emoticon-click codes reuse the values 1 and 2, which are also
     * IMAGE_MESSAGE and TAKE_PHOTO_MESSAGE, so a bare int from one group cannot be told apart from
     * the other groups without context.
     */
    public static final int TOPIC_IMG_ICON=1;
    public static final int TOPIC_IMG_ADD=2;

    public static final int EMOTICON_CLICK_TEXT = 1;
    public static final int EMOTICON_CLICK_BIGIMAGE = 2;

    /**
     * The list holds two Android permission names: MANAGE_EXTERNAL_STORAGE and
     * REQUEST_INSTALL_PACKAGES. It is not final, so setSTORAGE_INSTALL_PERMISSIONS can replace it
     * for every caller.
     */
    private static ArrayList<String> STORAGE_INSTALL_PERMISSIONS = CollectionsKt.arrayListOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES);

    /**
     * Ten labels, so a lookup by index accepts only 0 to 9.
     */
    public static ArrayList<String> USER_GRADE_BADGE = CollectionsKt.arrayListOf("原初","微光","星熠","争辉","耀夜","炫昼","破晓","曙光","灼炎","白蚀");

    /**
     * Thirteen "#RRGGBB" strings. The entries at indices 6 and 7 are both "#7DDF56", so the list
     * holds twelve distinct colours.
     */
    public static ArrayList<String> TURNTABLE_COLOR = CollectionsKt.arrayListOf("#DF3C35","#E06033","#ED8A39","#F7D047","#F1D95D","#BEF053","#7DDF56","#7DDF56","#5BC36C","#4DA769","#5711B0","#AA25A2","#D03365");

    public static final String USER_AVATAR="USER_AVATAR";
    public static final String BUSINESS_PAGE="BUSINESS_PAGE";
    public static final String AD_PLATFORM_TYPE="AD_PLATFORM_TYPE";

    public static final String USER_D_AVATAR="USER_D_AVATAR";
    public static final String USER_OAID="USER_OAID";

    public static final String DOWNLOAD_GAME="DOWNLOAD_GAME";
    public static final String DOWNLOAD_TYPE="DOWNLOAD_TYPE";
    public static final String IS_FIRST_INSTALL="IS_FIRST_INSTALL";
    public static final String FOLLOW_TYPE ="FOLLOW_TYPE";
    public static final String TOPIC_LIST_TYPE ="TOPIC_LIST_TYPE";
    public static final String TOPIC_LIST_TOPIC_TYPE ="TOPIC_LIST_TOPIC_TYPE";
    public static final String TOPIC_LIST_TYPE_TITLE ="TOPIC_LIST_TYPE_TITLE";


    /**
     * The refresh and roaming event codes 0x3000 to 0x3002 are consecutive and sit well above the
     * chat message codes.
     */
    public static final int REFRESH_CONVERSATION_LIST = 0x3000;
    public static final int DISMISS_REFRESH_HEADER = 0x3001;

    //漫游
    public static final int ROAM_COMPLETED = 0x3002;

    private Constant() {

    }

    /**
     * Each getter returns the stored list itself, so changing the returned list changes what every
     * other caller sees.
     */
    public ArrayList<String> getSTORAGE_INSTALL_PERMISSIONS() {
        return STORAGE_INSTALL_PERMISSIONS;
    }

    public ArrayList<String> getTURNTABLE_COLOR() {
        return TURNTABLE_COLOR;
    }

    public ArrayList<String> getUSER_GRADE_BADGE() {
        return USER_GRADE_BADGE;
    }

    /**
     * Each setter replaces the static field with the list it is given, and every later getter call
     * returns that list.
     */
    public void setSTORAGE_INSTALL_PERMISSIONS(ArrayList<String> permissions) {
        STORAGE_INSTALL_PERMISSIONS = permissions;
    }

    public void setTURNTABLE_COLOR(ArrayList<String> turntable_color) {
        TURNTABLE_COLOR = turntable_color;
    }

    public void setUSER_GRADE_BADGE(ArrayList<String> u) {
        USER_GRADE_BADGE = u;
    }
}
