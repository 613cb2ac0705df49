/*
 * Builds its layout in code. A header shows the option text and its vote percentage, both read
 * from the launching intent. Below it is a list with one row per voter, taken from a serialized
 * member list in the same intent.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.classicui.page;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuipollplugin.adapter.PollParticipantAdapter;

import java.util.List;

/** The members who voted for one option: the option and its share, then one row per voter. */
public class TUIPollParticipantsActivity extends BaseLightActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        // The percentage defaults to 0 when its extra is missing. A missing option text is
        // concatenated as the string "null".
        title.setText(getIntent().getStringExtra("option_content") + "  " + getIntent().getIntExtra("option_vote_percent", 0) + "%");
        root.addView(title);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new CustomLinearLayoutManager(this));
        PollParticipantAdapter adapter = new PollParticipantAdapter();
        // The adapter receives the deserialized list as it is, or null when the extra is absent.
        adapter.members = (List<V2TIMGroupMemberFullInfo>) getIntent().getSerializableExtra("vote_member_info_list");
        list.setAdapter(adapter);
        root.addView(list);
        setContentView(root);
    }
}
