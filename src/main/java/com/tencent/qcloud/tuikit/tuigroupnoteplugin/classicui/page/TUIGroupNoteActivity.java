/*
 * Builds a member's note page in code: a title bar above a GroupNoteContentLayout that fills the
 * rest of the screen. The intent's note bean and message go to the presenter, which then fetches
 * the note's extensions and reports through a ConvertCallback bound to this activity. The right
 * title button submits the presenter's note. Success closes the page, error code -2 shows the
 * ability-not-enabled toast through CallbackHelper, and any other error shows its message.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteContentLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.page.ConvertCallback;

/** A member's page of a note ("group_note_bean", "message"): its entries, one's own added; the title bar's right button submits. */
public class TUIGroupNoteActivity extends BaseLightActivity {
    public GroupNotePresenter presenter = new GroupNotePresenter();
    public GroupNoteContentLayout view;
    public TitleBarLayout titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(this);
        titleBar.setTitle(getString(R.string.group_note_title), ITitleBarLayout.Position.MIDDLE);
        // The right slot shows the platform's OK string and acts as the submit button.
        titleBar.setTitle(getString(android.R.string.ok), ITitleBarLayout.Position.RIGHT);
        titleBar.setOnLeftClickListener(v -> finish());
        titleBar.setOnRightClickListener(v -> presenter.submitNote(new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Per CallbackHelper, -2 means the commercial ability is not bought;
                // navigateToLogin only shows a toast and stays on this page.
                if (errCode == -2) CallbackHelper.navigateToLogin(TUIGroupNoteActivity.this);
                else ToastUtil.toastShortMessage(errMsg);
            }
        }));
        view = new GroupNoteContentLayout(this);
        root.addView(titleBar);
        // A height of 0 with weight 1 gives the content all the vertical space left below the
        // title bar.
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The group_note_bean extra must be present, because its original message ID and sequence
        // are read below without a null check.
        GroupNoteBean bean = (GroupNoteBean) getIntent().getSerializableExtra("group_note_bean");
        V2TIMMessage message = (V2TIMMessage) getIntent().getSerializableExtra("message");
        presenter.setNoteBean(bean);
        // The message is set on the model before fetchNoteExtensions runs, so the model holds it
        // while the extensions load.
        presenter.model.message = message;
        presenter.fetchNoteExtensions(message, bean.getOriginalMessageID(), bean.getOriginalMessageSequence(), new ConvertCallback(this));
    }
}
