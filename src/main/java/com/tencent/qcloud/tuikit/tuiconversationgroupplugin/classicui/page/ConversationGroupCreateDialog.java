/*
 * Shows a bottom-sheet form for naming a new conversation group and, when the user confirms,
 * creates the group and puts the single conversation given through setConversation into it.
 * showConversationGroupEditDialog builds the sheet and wires its listeners. The right title-bar
 * action leads to addSuccess, which asks the presenter to create the group and, only on success,
 * calls addConversationToGroup to add the conversation. The caller's callback gets the group name
 * only after both presenter calls succeed. settingDialog is shared by every close path, and each
 * one dismisses it and sets it to null.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.presenter.ConversationGroupPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupUtils;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.LogTagUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationGroupCreateDialog {
    public static final String TAG = "ConversationGroupCreateDialog";
    private Context                      mContext;
    /**
     * Non-null only while a sheet is showing; the close button, Back key, success path and a
     * repeat show all dismiss it and reset it to null.
     */
    private BottomSheetDialog            settingDialog;
    private EditText                     groupEditView;
    private TitleBarLayout               titleBarLayout;
    /**
     * The one conversation moved into the new group; addSuccess stops without creating anything
     * while this is null.
     */
    private ConversationInfo             mConversation;
    private TextView                     groupLabelView;
    /**
     * Replaced with a new presenter on every show, so both async steps of one submission go
     * through the same instance.
     */
    private ConversationGroupPresenter presenter;

	public ConversationGroupCreateDialog() {
        if (this.settingDialog != null) {
            this.settingDialog.dismiss();
            this.settingDialog = null;
        }
	}

    /**
     * Inflates a fresh layout each time, so the label, edit box and title bar fields always point
     * at the sheet now showing. The callback is passed on to addSuccess and is only invoked after
     * a fully successful creation.
     */
    public void showConversationGroupEditDialog(Context context, IUIKitCallback<String> callBack) {
        // Showing again while a sheet is open closes the old one first, so at most one sheet is
        // tracked.
        if (this.settingDialog != null) {
            this.settingDialog.dismiss();
            this.settingDialog = null;
        }
        // Kept for the second async step, which has no context parameter and shows its toasts
        // through this field.
        this.mContext = context;
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.conversation_group_create, null, false);

        this.settingDialog = new BottomSheetDialog(context, R.style.ConversationGroupBottomSelectSheet);
        this.settingDialog.setContentView(view);
        this.titleBarLayout = view.findViewById(R.id.group_setting_title_bar);

        this.groupEditView = view.findViewById(R.id.group_name_edit);
        this.groupLabelView = view.findViewById(R.id.group_name_label);
        this.presenter = new ConversationGroupPresenter();

        // Appends a red asterisk to mark the name as required. For a label of length 4, nameLen is
        // 4 and the span covers index 4 to 5, which is exactly the appended "*".
        SpannableString tag = new SpannableString(groupLabelView.getText() + "*");
        int nameLen = this.groupLabelView.getText().length();
        tag.setSpan(new ForegroundColorSpan(Color.RED), nameLen, nameLen + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.groupLabelView.setText(tag);

        this.groupEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that makes the text an invalid group name shows a toast and empties the
                // whole field, not just the last change.
                if (ConversationGroupUtils.isInvalidGroupName(s.toString())) {
                    ToastUtil.toastLongMessage(context.getString(R.string.conversation_group_name_invalid));
                    groupEditView.setText("");
                }
            }
        });

        // Plain weight and 14sp text for the middle and right titles, with the right title in the
        // item text color.
        titleBarLayout.getRightTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getMiddleTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getRightTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleBarLayout.getRightTitle().setTextColor(context.getResources().getColor(R.color.conversation_group_item_text));
        titleBarLayout.getMiddleTitle().setTypeface(null, Typeface.NORMAL);
        titleBarLayout.getMiddleTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        titleBarLayout.setBackgroundResource(android.R.color.transparent);
        titleBarLayout.setLeftIcon(R.drawable.conversation_group_close);
        // The right side shows only the text action; its icon is hidden.
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        titleBarLayout.setTitle(context.getString(R.string.conversation_group_create_new_group),
                ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.setTitle(context.getString(R.string.conversation_group_created),
                ITitleBarLayout.Position.RIGHT);

        // The left icon is a close button; it only dismisses, so nothing is created and the
        // callback is not called.
        titleBarLayout.getLeftGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (settingDialog != null) {
                    settingDialog.dismiss();
                    settingDialog = null;
                }
            }
        });
        // The right title is the confirm action that starts the create-then-add sequence.
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSuccess(context, callBack);
            }
        });
        this.settingDialog.show();
        // The listener is set after show(). Returning false lets the Back key still go through the
        // dialog's default handling after settingDialog has been reset.
        this.settingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (settingDialog != null) {
                        settingDialog.dismiss();
                        settingDialog = null;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Must be called before the user confirms; otherwise addSuccess logs an error and returns with
     * no toast.
     */
    public void setConversation(ConversationInfo conversation) {
        this.mConversation = conversation;
    }

    /**
     * Rejects an empty name with a toast. Otherwise it creates the group first and adds the
     * conversation only from the creation success callback, since the adding step uses the group
     * name.
     */
    private void addSuccess(Context context, IUIKitCallback<String> callback) {
        String groupName = groupEditView.getText().toString();
        if (TextUtils.isEmpty(groupName)) {
            IMLog.e(LogTagUtil.getLogTag(TAG), "group name is null");
            ToastUtil.toastLongMessage(context.getString(R.string.conversation_group_name_null));
            return;
        }
        if (mConversation == null) {
            IMLog.e(LogTagUtil.getLogTag(TAG), "mConversation is null");
            return;
        }
        IMLog.d(LogTagUtil.getLogTag(TAG), "addSuccess groupName = " + groupName);
        // Holds exactly one id, that of mConversation, and is used for both the create call and
        // the add call.
        List<String> ids = new ArrayList<String>();
        ids.add(mConversation.getConversationId());
        presenter.createConversationGroup2(groupName, ids, new IUIKitCallback() {
            @Override
            public void onSuccess(Object results) {
                IMLog.d(LogTagUtil.getLogTag(TAG), "createConversationGroup onSuccess");
                addConversationToGroup(groupName, ids, callback);
            }

            // On failure the sheet stays open with the typed name, so the user can edit it and
            // confirm again. The error code picks which toast is shown.
            @Override
            public void onError(String errorCode, int i, String errorMessage) {
                IMLog.e(LogTagUtil.getLogTag(TAG), "addSuccess createConversationGroup failed");
                // the group name was rejected as too long
                if (i == 51011) {
                    if (context == null) {
                        return;
                    }
                    ToastUtil.toastLongMessage(context.getString(R.string.conversation_group_create_failed_name_lenght));
                } else {
                    if (context == null) {
                        return;
                    }
                    ToastUtil.toastLongMessage(context.getString(R.string.conversation_group_create_failed));
                }
            }
        });
    }

    /**
     * Second step of a submission, reached only after the group was created. On success it shows a
     * toast, closes the sheet and reports groupName to the callback.
     */
    private void addConversationToGroup(String groupName, List<String> ids, IUIKitCallback<String> callback) {
        presenter.addConversationsToGroup2(groupName, ids,
                new IUIKitCallback() {
                    @Override
                    public void onSuccess(Object results) {
                        onGroupAddSuccess();
                    }

                    public void onGroupAddSuccess() {
                        IMLog.d(LogTagUtil.getLogTag(TAG), "addConversationsToGroup onSuccess");
                        if (mContext != null) {
                            ToastUtil.toastLongMessage(
                                    mContext.getString(R.string.conversation_group_create_success));
                        }
                        // The sheet is dismissed before the caller's callback runs, so the caller
                        // sees it already closed.
                        if (settingDialog != null) {
                            settingDialog.dismiss();
                            settingDialog = null;
                        }
                        if (callback != null) {
                            callback.onSuccess(groupName);
                        }
                    }

                    // Only a toast is shown here; the sheet stays open and the callback is not
                    // called, even though the group was already created in the first step.
                    @Override
                    public void onError(String errorCode, int i, String errorMessage) {
                        IMLog.d(LogTagUtil.getLogTag(TAG),
                                "addConversationsToGroup onError errcode = " + i + ", errMsg = " + errorMessage);
                        if (mContext != null) {
                            ToastUtil.toastLongMessage(
                                    mContext.getString(R.string.conversation_group_create_failed));
                        }
                    }
                });
    }
}
