/*
 * Turns a poll custom message into a PollBean and supplies its display text. onProcessMessage
 * decodes the custom element's bytes as JSON: top-level businessID and title, a nested "content"
 * JSON string with the original message reference and option list, and a nested "config" JSON
 * string with the public, anonymous and multi-vote flags. The result is kept for getPollBean, and
 * the display string becomes the poll summary resource or, when the data is empty, the
 * unsupported-message text. Forwarding is disabled, and replies quote through PollReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.util.PollCallbackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PollMessageBean extends TUIMessageBean {
    private PollBean pollBean;

    @Override
    public boolean isEnableForward() {
        return false;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        // Stays null when the element has no data, which later selects the unsupported-message
        // text.
        PollBean pollBean = null;
        V2TIMCustomElem customElem = message.getCustomElem();
        if ((customElem == null) || customElem.getData() == null || (customElem.getData().length == 0)) {
            PollCallbackHelper.log("PollMessageParser", "getPollBasicInfo fail, customElem or data is empty");
        } else {
            pollBean = new PollBean();
            String originalMessageId = "";
            long originalMessageSequence = 0;

            // Bytes are decoded with the platform default charset.
            String dataStr = new String(customElem.getData());

            // A JSON failure stops filling fields partway but keeps the bean, so the display text
            // is still the poll summary.
            try {
                JSONObject rootObject = new JSONObject(dataStr);
                pollBean.setBusinessID(rootObject.optString("businessID"));
                pollBean.setGroupID(message.getGroupID());
                pollBean.setTitle(rootObject.optString("title"));

                // "content" is itself a JSON-encoded string; if the key is missing, optString
                // gives an empty string and this constructor throws into the catch.
                JSONObject contentObject = new JSONObject(rootObject.optString("content"));
                // Without an original message reference, this message itself is the poll's original
                if (TextUtils.isEmpty(contentObject.optString("original_msg_id"))) {
                    originalMessageId = message.getMsgID();
                    originalMessageSequence = message.getSeq();
                } else {
                    originalMessageId = contentObject.optString("original_msg_id");
                    // optLong yields 0 when the sequence key is absent.
                    originalMessageSequence = contentObject.optLong("original_msg_seq");
                }
                pollBean.setOriginalMessageID(originalMessageId);
                pollBean.setOriginalMessageSequence(originalMessageSequence);

                List<PollBean.PollOptionItem> optionItemList = new ArrayList<>();
                JSONArray jsonArray = contentObject.optJSONArray("option_list");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject optionObject = jsonArray.optJSONObject(i);
                        // Entries that are not JSON objects are skipped; a missing "index" becomes
                        // 0 through optInt.
                        if (optionObject != null) {
                            PollBean.PollOptionItem optionItem = new PollBean.PollOptionItem();
                            optionItem.setOptionIndex(optionObject.optInt("index"));
                            optionItem.setContent(optionObject.optString("option"));
                            optionItemList.add(optionItem);
                        }
                    }
                    // Sorts by PollOptionItem's own ordering, so display order does not depend on
                    // the order in the JSON array.
                    Collections.sort(optionItemList);
                    pollBean.setPollOptionItemList(optionItemList);
                }

                // A missing or malformed "config" throws here, so none of the three flags are set.
                JSONObject configObject = new JSONObject(rootObject.optString("config"));
                pollBean.setEnablePublic(configObject.optBoolean("public"));
                pollBean.setEnableAnonymous(configObject.optBoolean("anonymous"));
                pollBean.setEnableMultiVote(configObject.optBoolean("allow_multi_vote"));
            } catch (JSONException exception) {
                exception.printStackTrace();
            }

            // With four or more options, e.g. four, the bean is marked to show only some options;
            // three or fewer leave the flag untouched.
            if (pollBean.getPollOptionItemList().size() > 3) {
                pollBean.setShowSomeOptions(true);
            }
        }

        this.pollBean = pollBean;
        setExtra(ServiceInitializer.getAppContext().getString(
            (pollBean != null) ? R.string.poll_message_extra
                : com.tencent.qcloud.tuikit.timcommon.R.string.timcommon_no_support_msg));
    }

    public PollBean getPollBean() {
        return pollBean;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean<?>> getReplyQuoteBeanClass() {
        return PollReplyQuoteBean.class;
    }
}
