/*
 * Shows a group note read-only. After inflation the view looks up its children, and setPresenter
 * fills them from the presenter's title, description, format and deadline settings. It also hands
 * the presenter to the embedded item list and loads the creator's profile asynchronously to set
 * the avatar and a summary line. The presenter sits in a public field that stays null until
 * setPresenter receives a non-null one, and the click handler acts only once it is set.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.common.util.helper.CallbackHelper;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class GroupNoteContentLayout extends LinearLayout implements View.OnClickListener {
    public GroupNoteListLayout listLayout;
    public UserIconView        avatarView;
    public TextView            messageInfoView;
    public TextView            titleView;
    public TextView            descriptionView;
    public RelativeLayout      formatLayout;
    public TextView            formatView;
    public Button              deadlineButton;

    /**
     * Null until setPresenter is given a non-null presenter; onClick checks it before use.
     */
    public GroupNotePresenter presenter;

    public GroupNoteContentLayout(Context context) {
        super(context);
        initViews();
    }

    public GroupNoteContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GroupNoteContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates with this view as root, so each findViewById below searches the inflated children;
     * every later method assumes these fields are filled.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.group_note_content_layout, this);

        listLayout = findViewById(R.id.group_note_content_item_list);
        avatarView = findViewById(R.id.iv_user_avatar);
        // Sets a themed fallback icon, shown when setIconUrls is later given null because the
        // creator has no face URL.
        avatarView.setDefaultImageResId(
                TUIThemeManager.getAttrResId(avatarView.getContext(), com.tencent.qcloud.tuikit.timcommon.R.attr.core_default_user_icon));
        messageInfoView = findViewById(R.id.tv_group_note_message_info);
        titleView = findViewById(R.id.tv_group_note_content_title);
        descriptionView = findViewById(R.id.tv_group_note_content_description);
        formatLayout = findViewById(R.id.rl_group_note_content_format);
        formatView = findViewById(R.id.tv_group_note_content_format);
        deadlineButton = findViewById(R.id.btn_group_note_deadline);
    }

    public void setPresenter(GroupNotePresenter presenter) {
        // A null presenter leaves the view and any earlier presenter untouched.
        if (presenter == null) {
            return;
        }
        this.presenter = presenter;
        if (listLayout != null) {
            listLayout.setPresenter(presenter);
        }
        // Runs asynchronously: the title, description, format and deadline below are set right
        // away, before this callback fills the avatar and summary line.
        presenter.loadCreatorInfo(new IUIKitCallback() {
            @Override
            public void onSuccess(Object data) {
                V2TIMUserFullInfo userFullInfo = (V2TIMUserFullInfo) data;
                if (!TextUtils.isEmpty(userFullInfo.getFaceUrl())) {
                    ArrayList<Object> urls = new ArrayList<>();
                    urls.add(userFullInfo.getFaceUrl());
                    avatarView.setIconUrls(urls);
                } else {
                    avatarView.setIconUrls(null);
                }

                // Falls back to the user ID when the nickname is empty, so an unnamed creator
                // still shows an identifier.
                String userName = userFullInfo.getNickName();
                if (TextUtils.isEmpty(userName)) {
                    userName = userFullInfo.getUserID();
                }

                // Counts distinct submitters rather than items, so entries from users A, A and B
                // give 2. The list is read when the callback returns, not when setPresenter ran.
                Set<String> items = new HashSet<>();
                for (GroupNoteBean.GroupNoteItem item : presenter.getItemList()) {
                    items.add(item.getUserID());
                }
                Resources res = messageInfoView.getResources();
                messageInfoView.setText(res.getString(R.string.group_note_message_title_info, userName, String.valueOf(items.size())));
            }

            @Override
            public void onError(String source, int errorCode, String errorMessage) {
                // On failure the avatar and summary keep whatever they showed before; only an
                // error is logged.
                IMLog.e(CallbackHelper.tag("GroupNoteContentLayout"), "showName is null");
            }
        });
        titleView.setText(presenter.getTitle());
        descriptionView.setText(presenter.model.note.getDescription());

        // An empty or null format hides the whole format row instead of showing an empty box.
        if (TextUtils.isEmpty(presenter.getFormat())) {
            formatLayout.setVisibility(View.GONE);
        } else {
            formatLayout.setVisibility(View.VISIBLE);
            formatView.setText(presenter.getFormat());
        }

        // A deadline of 0 means no deadline, so the button is hidden.
        if (presenter.settings.getDeadline() == 0) {
            deadlineButton.setVisibility(View.GONE);
        } else {
            deadlineButton.setVisibility(View.VISIBLE);
            // Server time is scaled by 1000 to milliseconds, the unit the deadline is given to
            // Date in. For example, server time 100 becomes 100000, so a deadline of 99999 shows
            // the stopped text.
            if (V2TIMManager.getInstance().getServerTime() * 1000 > presenter.settings.getDeadline()) {
                deadlineButton.setText(R.string.group_note_has_stopped);
            } else {
                String timeString = DateTimeUtil.getTimeStringFromDate(new Date(presenter.settings.getDeadline()), "yyyy-MM-dd HH:mm");
                deadlineButton.setText(getResources().getString(R.string.group_note_deadline, ": " + timeString));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Adds an empty item only when the presenter reports that submitting is allowed; a click
        // before setPresenter is ignored.
        if (v.getId() == R.id.btn_group_note_item_plus_one) {
            if (presenter != null && presenter.canSubmit()) {
                presenter.addNoteItem("");
            }
        }
    }
}
