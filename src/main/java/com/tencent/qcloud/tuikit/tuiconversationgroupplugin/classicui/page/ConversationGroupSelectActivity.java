/*
 * Hosts SelectConversationFragment in a plain activity. init passes along the list of conversation
 * ids received under "conversationAddGroupItemKey" as the fragment's arguments under the same key.
 * The fragment replaces the empty_view container of forward_activity. Beyond that, onNewIntent and
 * onResume only log and defer to the base class.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller.SelectConversationFragment;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.LogTagUtil;

import java.util.ArrayList;

public class ConversationGroupSelectActivity extends BaseLightActivity {
    public static final String TAG = "ConversationGroupSelectActivity";

    /**
     * Created anew by each init call, which onCreate runs once per activity instance.
     */
    public SelectConversationFragment conversationFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_activity);
        init();
    }

    public final void init() {
        Intent intent = getIntent();
        ArrayList<String> conversationList = new ArrayList<>();
        // Without an intent the list stays empty. With an intent that lacks the extra,
        // getStringArrayListExtra returns null, and that null is what the fragment receives.
        if (intent != null) {
            conversationList = intent.getStringArrayListExtra("conversationAddGroupItemKey");
        }

        conversationFragment = new SelectConversationFragment();
        Bundle data = new Bundle();
        data.putStringArrayList("conversationAddGroupItemKey", conversationList);

        conversationFragment.setArguments(data);

        FragmentManager             fragmentManager = getSupportFragmentManager();
        // replace removes any fragment already in empty_view, so after recreation the container
        // holds only the new fragment.
        fragmentManager.beginTransaction().replace(R.id.empty_view, conversationFragment).commit();
    }

    @Override
    public void onNewIntent(Intent intent) {
        IMLog.i(LogTagUtil.getLogTag(TAG), "onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        IMLog.i(LogTagUtil.getLogTag(TAG), "onResume");
        super.onResume();
    }

}
