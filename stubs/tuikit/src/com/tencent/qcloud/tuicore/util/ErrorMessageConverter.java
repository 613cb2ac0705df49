// Stand-in for TUICore's com.tencent.qcloud.tuicore.util.ErrorMessageConverter: readable text for IM error codes.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    /** The text of a known IM error code, else the SDK's own message. */
    public static String convertIMError(int code, String msg) {
        switch (code) {
            case 6013: return "IM SDK is not initialised";
            case 6014: return "Not logged in to IM";
            case 6017: return "Invalid parameter";
            case 7002: return "Invalid user ID";
            case 8006: return "The message was changed by someone else";
            case 10007: return "No permission for this group operation";
            case 10010: return "The group does not exist or has been dismissed";
            case 10013: return "Already a member of the group";
            case 70001: return "UserSig is invalid or has expired";
            default: return msg;
        }
    }
}
