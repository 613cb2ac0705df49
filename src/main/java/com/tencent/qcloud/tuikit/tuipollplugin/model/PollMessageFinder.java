/*
 * Handles the lookup of a resent poll's original message. When the lookup finds a message, it
 * reads the first found message's extensions. When the result is empty or the lookup fails, it
 * asks the SDK's experimental API to read the extensions by group ID and sequence instead. Both
 * paths end in a PollExtensionsCallback, which counts the votes into the same poll data and
 * reports to the same caller.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.model;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollOptionsCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollViewUpdater;

import java.util.List;

/** Finds a resent poll's original message and reads its extensions (by group and sequence when not found). */
public class PollMessageFinder implements V2TIMValueCallback<List<V2TIMMessage>> {
    public final PollData data;
    public final PollOptionsCallback callback;
    public final PollViewUpdater viewUpdater;
    public final V2TIMMessage message;
    public final long sequence;

    public PollMessageFinder(PollData data, PollOptionsCallback callback, PollViewUpdater viewUpdater, V2TIMMessage message, long sequence) {
        this.data = data;
        this.callback = callback;
        this.viewUpdater = viewUpdater;
        this.message = message;
        this.sequence = sequence;
    }

    @Override
    public void onSuccess(List<V2TIMMessage> messages) {
        PollExtensionsCallback extensionsCallback = new PollExtensionsCallback(data, viewUpdater, callback);
        // A null or empty result takes the same fallback as an error; onError ignores both its
        // code and its description.
        if (messages != null && !messages.isEmpty()) {
            V2TIMManager.getMessageManager().getMessageExtensions(messages.get(0), extensionsCallback);
        } else {
            onError(0, "");
        }
    }

    @Override
    public void onError(int code, String desc) {
        // The JSON is built by hand, with the group ID quoted and the sequence as a bare number:
        // group "g1" with sequence 42 gives {"groupID":"g1","messageSequence":42}. The group comes
        // from the shown message and the sequence from the constructor.
        String param = "{\"groupID\":\"" + message.getGroupID() + "\",\"messageSequence\":" + sequence + "}";
        V2TIMManager.getInstance().callExperimentalAPI("getMessageExtensionsBySequence", param,
                (V2TIMValueCallback) new PollExtensionsCallback(data, viewUpdater, callback));
    }
}
