/*
 * Shows a bottom sheet for tipping a topic's author an amount typed into a number field. bindView
 * creates two view models scoped to the dialog, requests the wallet so its gold balance can fill
 * the count view, and wires three buttons through TippingDialogClickListener by index. Submitting
 * sends the typed amount with the topic's id. On success the dialog shows a toast, calls the
 * stored callback with true and dismisses; an error only shows the throwable's message. The view
 * models live in notNull delegates, so reading them before bindView assigns them throws
 * IllegalStateException.
 */
package com.talrolia.social.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.toast.Toaster;
import com.talrolia.social.activity.purse.TaskCenterActivity;
import com.talrolia.social.business.entity.TopicReq;
import com.talrolia.social.business.entity.Wallet;
import com.talrolia.social.business.paradise.ParadiseViewModel;
import com.talrolia.social.business.topic.TopicViewModel;
import com.talrolia.social.databinding.DialogTippingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;

import kotlin.reflect.KProperty;
import qncx.external.common.R;
import qncx.external.common.base.Resource;
import qncx.external.common.base.SimpleObserver;
import qncx.external.common.widget.dialog.BaseDialog;

public final class TippingDialog extends BaseDialog<DialogTippingBinding> {
    /**
     * Property references used only as keys for the two delegates: index 0 is mViewModel and index
     * 1 is mTopicViewModel.
     */
    static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(TippingDialog.class, "mViewModel", "getMViewModel()Lcom/talrolia/social/business/paradise/ParadiseViewModel;", 0), new PropertyReference1Impl(TippingDialog.class, "mTopicViewModel", "getMTopicViewModel()Lcom/talrolia/social/business/topic/TopicViewModel;", 0)};

    /**
     * Receives Boolean.TRUE after a successful tip. Nothing in this class calls it with false.
     */
    private Function1 block;

    @Override // qncx.external.common.widget.dialog.BaseDialog
    public int getLayoutRes() {
        return com.talrolia.social.R.layout.dialog_tipping;
    }

    private final ReadWriteProperty mViewModelDelegate = Delegates.INSTANCE.notNull();

    private final ReadWriteProperty mTopicViewModelDelegate = Delegates.INSTANCE.notNull();

    /**
     * Supplies the nickname shown in the header and the id sent with the tip. It must be non-null
     * by the time bindView reads its nickname.
     */
    private TopicReq topicReq;

    public TippingDialog(TopicReq topicReq, Function1 function1) {
        super(R.style.BottomDialogs);
        this.topicReq = topicReq;
        this.block = function1;
    }

    public final TopicReq getTopicReq() {
        return this.topicReq;
    }

    public final void setTopicReq(TopicReq topicReq) {
        this.topicReq = topicReq;
    }

    public final Function1 getBlock() {
        return this.block;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public final void setBlock(Function1 function1) {
        this.block = function1;
    }

    private final ParadiseViewModel getMViewModel() {
        return (ParadiseViewModel) this.mViewModelDelegate.getValue(this, $$delegatedProperties[0]);
    }

    private final void setMViewModel(ParadiseViewModel paradiseViewModel) {
        this.mViewModelDelegate.setValue(this, $$delegatedProperties[0], paradiseViewModel);
    }

    private final TopicViewModel getMTopicViewModel() {
        return (TopicViewModel) this.mTopicViewModelDelegate.getValue(this, $$delegatedProperties[1]);
    }

    private final void setMTopicViewModel(TopicViewModel topicViewModel) {
        this.mTopicViewModelDelegate.setValue(this, $$delegatedProperties[1], topicViewModel);
    }

    @Override
    public void onStart() {
        Window window;
        Window window2;
        super.onStart();
        Dialog dialog = getDialog();
        // Same window setup as the other bottom sheets. The attributes stay null without a dialog
        // or window. Width becomes -1 (MATCH_PARENT), height is getHeight() when positive and -2
        // (WRAP_CONTENT) otherwise, and gravity 80 is Gravity.BOTTOM.
        WindowManager.LayoutParams attributes = (dialog == null || (window2 = dialog.getWindow()) == null) ? null : window2.getAttributes();
        if (attributes != null) {
            attributes.dimAmount = getDimAmount();
        }
        if (attributes != null) {
            attributes.width = -1;
        }
        if (getHeight() > 0) {
            if (attributes != null) {
                attributes.height = getHeight();
            }
        } else if (attributes != null) {
            attributes.height = -2;
        }
        if (attributes != null) {
            attributes.gravity = 80;
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // Writing the attributes back is what applies the edits to the window.
            window.setAttributes(attributes);
        }
    }

    @Override
    public View bindView(View view) {
        // Both providers use this dialog as owner, so each view model is kept for the dialog and
        // the same instance is returned for the same owner.
        setMViewModel(new ViewModelProvider(this).get(ParadiseViewModel.class));
        setMTopicViewModel(new ViewModelProvider(this).get(TopicViewModel.class));
        getMBinding().close.setOnClickListener(new TippingDialogClickListener(this, 0));
        // The soft keyboard for the number field opens 300 ms after binding, through a delayed
        // post on that view.
        getMBinding().number.postDelayed(() -> showNumberKeyboard(this), 300L);
        getMBinding().nickName.setText("打赏给" + this.topicReq.getNickName());
        getMBinding().getBtn.setOnClickListener(new TippingDialogClickListener(this, 1));
        // Requests the wallet. The observer below handles the result and fills in the gold
        // balance.
        getMTopicViewModel().postWalletDetail();
        getMBinding().okBtn.setOnClickListener(new TippingDialogClickListener(this, 2));
        // Tip results: onError toasts the throwable's message when there is one; onSuccess toasts,
        // reports true to the callback and dismisses.
        getMViewModel().getParadiseAppreciateResult().observe(this, new SimpleObserver<String>() {
            public void onError(Resource<String> resource) {
                super.onError(resource);
                if (resource != null) {
                    Throwable throwable = resource.getThrowable();
                    if (throwable != null) {
                        Toaster.show(String.valueOf(throwable.getMessage()));
                    }
                }
            }

            public void onSuccess(Resource<String> resource) {
                super.onSuccess(resource);
                Toaster.show("打赏成功");
                // The callback runs before dismiss, while the dialog is still showing.
                TippingDialog.this.getBlock().invoke(Boolean.TRUE);
                TippingDialog.this.dismiss();
            }
        });
        getMTopicViewModel().getWalletDetailResult().observe(this, new SimpleObserver<Wallet>() {
            public void onError(Resource<Wallet> resource) {
                super.onError(resource);
            }

            public void onSuccess(Resource<Wallet> resource) {
                Wallet data;
                super.onSuccess(resource);
                // A missing resource or missing data leaves the balance text unchanged.
                if (resource == null || (data = resource.getData()) == null) {
                    return;
                }
                TippingDialog.this.getMBinding().count.setText(String.valueOf(data.getGold()));
            }
        });
        return view;
    }

    public static final void onCloseClick(TippingDialog tippingDialog, View view) {
        tippingDialog.dismiss();
    }

    public static final void showNumberKeyboard(TippingDialog tippingDialog) {
        KeyboardUtils.showSoftInput(tippingDialog.getMBinding().number);
    }

    public static final void openTaskCenter(TippingDialog tippingDialog, View view) {
        // The task center is started before this sheet is dismissed.
        tippingDialog.startActivity(new Intent(tippingDialog.getContext(), (Class<?>) TaskCenterActivity.class));
        tippingDialog.dismiss();
    }

    public static final void submitTip(TippingDialog tippingDialog, View view) {
        String obj = tippingDialog.getMBinding().number.getText().toString();
        // Only an empty field is rejected here. Any other text, for example "50", is sent as the
        // string it is, together with the topic's id.
        if (obj.length() == 0) {
            Toaster.show("请输入打赏数量");
        } else {
            tippingDialog.getMViewModel().postParadiseAppreciate(obj, tippingDialog.topicReq.getId());
        }
    }
}
