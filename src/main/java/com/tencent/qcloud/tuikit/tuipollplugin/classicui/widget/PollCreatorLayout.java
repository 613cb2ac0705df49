/*
 * Builds the poll creation form: a title field, switches for multi-vote, anonymous voting and
 * public results, an option list, and a publish button. Each input writes straight into the
 * presenter's model poll bean as it changes, so the bean holds the current form state at publish
 * time. setPresenter must be called after inflation to connect the option list and seed the
 * public-results switch; switch toggles before that are dropped. Publishing delegates to the
 * presenter, closes the hosting activity on success and shows an error otherwise.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollCreatorPresenter;
import com.tencent.qcloud.tuikit.tuipollplugin.util.PollCallbackHelper;

public class PollCreatorLayout extends LinearLayout implements View.OnClickListener {
    public PollCreatorListLayout optionList;
    public LineControllerView multiSelectSwitch;
    public LineControllerView anonymousSwitch;
    public LineControllerView publicResultSwitch;
    public TextView publishButton;
    public EditText titleEdit;

    public PollCreatorPresenter presenter;

    public PollCreatorLayout(Context context) {
        super(context);
        initViews();
    }

    public PollCreatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PollCreatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Shared by all three constructors; inflating into this view must come first so the
     * findViewById calls below can find the children.
     */
    public final void initViews() {
        View.inflate(getContext(), R.layout.poll_creator_layout, this);

        multiSelectSwitch = findViewById(R.id.poll_enable_multiple_select_switch);
        multiSelectSwitch.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Toggles made before setPresenter are dropped by this null check.
                if (presenter != null) {
                    presenter.model.pollBean.setEnableMultiVote(b);
                }
            }
        });

        anonymousSwitch = findViewById(R.id.poll_anonymous_vote_switch);
        anonymousSwitch.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (presenter != null) {
                    presenter.model.pollBean.setEnableAnonymous(b);
                }
            }
        });

        publicResultSwitch = findViewById(R.id.poll_public_result_switch);
        publicResultSwitch.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (presenter != null) {
                    presenter.model.pollBean.setEnablePublic(b);
                }
            }
        });

        titleEdit = findViewById(R.id.et_poll_enter_title);
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the full text after every edit, with no trimming or length check here.
                presenter.model.pollBean.setTitle(editable.toString());
            }
        });

        publishButton = findViewById(R.id.btn_publish_new_poll);
        publishButton.setOnClickListener(this);

        optionList = findViewById(R.id.poll_creator_item_list);
    }

    @Override
    public void onClick(View view) {
        // Only the publish button is registered with this listener, and the ID check keeps any
        // other view from starting a publish.
        if (view.getId() == R.id.btn_publish_new_poll) {
            if(presenter != null) {
                presenter.publishPoll(new IUIKitCallback<Void>() {
                    // Success closes the hosting screen by casting this view's context to an
                    // Activity.
                    @Override
                    public void onSuccess(Void data) {
                        ((Activity) getContext()).finish();
                    }

                    @Override
                    public void onError(String module, int errorCode, String errorMessage) {
                        // Error code -2 routes to the shared error tip; every other code toasts
                        // the presenter's message.
                        if (errorCode == -2) {
                            PollCallbackHelper.showErrorTip(getContext());
                        } else {
                            ToastUtil.toastShortMessage(errorMessage);
                        }
                    }
                });
            }
        }
    }

    public void setPresenter(PollCreatorPresenter presenter) {
        // A null presenter is ignored, keeping the current one.
        if (presenter == null) {
            return;
        }
        this.presenter = presenter;
        if (optionList != null) {
            optionList.setPresenter(presenter);
        }
        if (publicResultSwitch != null) {
            // Only the public-results switch is seeded from the presenter; the multi-vote and
            // anonymous switches and the title keep their layout values.
            publicResultSwitch.setChecked(presenter.isEnablePublic());
        }
    }

}
