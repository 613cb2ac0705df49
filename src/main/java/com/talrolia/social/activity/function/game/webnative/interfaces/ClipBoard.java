/*
 * Exposes the system clipboard to page script. One method reads the first clip item's text and the
 * other writes plain text. Both use a ClipboardManager that is fetched from the activity on first
 * use and then cached.
 */
package com.talrolia.social.activity.function.game.webnative.interfaces;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.talrolia.social.activity.function.game.webnative.WebActivity;

public class ClipBoard extends Base {
    private ClipboardManager clipboardManager;

    public ClipBoard(WebActivity activity) {
        super(activity);
    }

    /**
     * Looks up the clipboard service only while the cached field is null, so later calls reuse the
     * same manager.
     */
    private ClipboardManager init() {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        return clipboardManager;
    }

    @JavascriptInterface
    public String readClipBoard() {
        init();
        ClipData clipData = clipboardManager.getPrimaryClip();
        // An empty or missing primary clip, or a first item without text, falls through to the
        // empty string.
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item.getText() != null) {
                return item.getText().toString();
            }
        }
        return "";
    }

    @JavascriptInterface
    public void writeClipBoard(String content) {
        init();
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // The clip is labelled "text", and setting it replaces whatever the clipboard held.
        ClipData plainText = ClipData.newPlainText("text", content);
        clipboardManager.setPrimaryClip(plainText);
    }
}
