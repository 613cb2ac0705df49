/*
 * Shows a bottom-anchored sheet where the user types a comment, sees a live character count and
 * picks a star rating. On submit it hides the keyboard, reads the text and rating into plain
 * values, dismisses, and passes a CommentParams to the block callback. bindView finds the views
 * and wires the text watcher and both buttons. onStart stretches the window across the bottom of
 * the screen. The close, dismiss and destroy-view paths each pass the window to
 * KeyboardUtils.hideSoftInput, so a single close can make that call several times.
 */
package com.talrolia.social.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talrolia.social.business.entity.CommentParams;
import com.talrolia.social.databinding.DialogGameCommentBinding;
import com.talrolia.social.widget.heart.RatingStar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;

import qncx.external.common.R;
import qncx.external.common.widget.dialog.BaseDialog;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

/**
 * 留下你的评分吧-评论弹窗
 */
public final class CommentDialog extends BaseDialog<DialogGameCommentBinding> {

    /**
     * Receives the result of each submit tap. A close tap never calls it. setBlock can swap it at
     * any time before the tap.
     */
    @NotNull
    private Function1<? super CommentParams, Unit> block;

    public final Function1<? super CommentParams, Unit> getBlock() {
        return block;
    }

    public final void setBlock(Function1<? super CommentParams, Unit> function1) {
        // A null callback is rejected here, so block stays non-null for the invoke in
        // handleSubmit.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        block = function1;
    }

    public CommentDialog(Function1<? super CommentParams, Unit> block) {
        super(R.style.BottomDialogs);
        this.block = block;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The empty extras mean view models created through this fragment get no default creation
        // entries.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Closes the dialog, then passes its window to KeyboardUtils.hideSoftInput. It skips that call when there is no
     * dialog or no window.
     */
    private static void handleClose (CommentDialog commentDialog, View view) {
        commentDialog.dismiss();
        Dialog dialog = commentDialog.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                KeyboardUtils.hideSoftInput(window);
            }
        }
    }

    /**
     * Called by the close button listener set up in bindView.
     */
    public static void onCloseClick (CommentDialog commentDialog, View it) {
        handleClose(commentDialog, it);
    }

    /**
     * The window goes to KeyboardUtils.hideSoftInput first. Text and rating are read into plain values before dismiss,
     * so the callback gets values rather than the views.
     */
    private static void handleSubmit (CommentDialog commentDialog, Ref.ObjectRef contentRef, Ref.ObjectRef starBtnRef, View view) {
        Dialog dialog = commentDialog.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                KeyboardUtils.hideSoftInput(window);
            }
        }
        String content = ((EditText) contentRef.element).getText().toString();
        int score = ((RatingStar) starBtnRef.element).getRating();
        commentDialog.dismiss();
        // Submitting "nice" with 4 stars builds CommentParams(null, 4, "nice"). The rating is
        // boxed with Integer.valueOf because the constructor takes an object there.
        commentDialog.block
                .invoke(new CommentParams(null,Integer.valueOf(score),content));
    }

    /**
     * Gets the Ref holders rather than the views, and reads their elements only when the button is
     * tapped.
     */
    public static void onSubmitClick (CommentDialog commentDialog, Ref.ObjectRef contentRef, Ref.ObjectRef starBtnRef, View it) {
        handleSubmit(commentDialog, contentRef, starBtnRef, it);
    }

    @NotNull
    @Override
    public View bindView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setCanTouchCancel(false);
        final ImageView closeBtn = (ImageView) view.findViewById(com.talrolia.social.R.id.closeBtn);
        final ShapeButton submitBtn = (ShapeButton) view.findViewById(com.talrolia.social.R.id.submit);
        // The views are kept in Ref.ObjectRef holders so the watcher and click lambdas below can
        // read them. Each cast happens at its point of use, so a view of the wrong type fails only
        // when the user first types or submits.
        final Ref.ObjectRef content = new Ref.ObjectRef<Object>();
        content.element = view.findViewById(com.talrolia.social.R.id.content);
        final Ref.ObjectRef count = new Ref.ObjectRef<Object>();
        count.element = view.findViewById(com.talrolia.social.R.id.count);
        final Ref.ObjectRef starBtn = new Ref.ObjectRef<Object>();
        starBtn.element = view.findViewById(com.talrolia.social.R.id.starBtn);

        // 获取输入框实例
        TextView content2 = (TextView) ((content.element));
        // Throws at bind time if the layout has no content view, instead of failing later inside
        // the watcher.
        Intrinsics.checkNotNullExpressionValue(content2, "content");
        // 添加 TextWatcher 监听器
        content2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 这里不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 这里不需要实现
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is taken from the whole current text on every change, so 57 characters
                // shows "57/200". A null Editable counts as 0. The 200 here is only text in the
                // label.
                int length = s!=null?s.length():0;
                ((TextView) (count.element)).setText(""+length+"/200"); // 显示输入的文字长度
            }
        });

        // Each lambda captures this, so the handlers always act on this dialog instance.
        closeBtn.setOnClickListener((v)-> CommentDialog.onCloseClick(this, v));
        // The Ref holders are passed in rather than the text, so the submit reads the text and
        // rating as they are at tap time.
        submitBtn.setOnClickListener((v)-> CommentDialog.onSubmitClick(this, content, starBtn, v));

        return view;
    }

    @Override
    public int getLayoutRes() {
        return com.talrolia.social.R.layout.dialog_game_comment;
    }



    /**
     * Repeats the KeyboardUtils.hideSoftInput call before the base dismiss handling. The close and submit paths also
     * make this call, so one close can reach KeyboardUtils.hideSoftInput more than once.
     */
    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The window is reached through getDialog. When either the dialog or its window is null,
        // only the base handling runs.
        final Dialog dialog1 = this.getDialog();
        if (dialog1 != null) {
            Window window = dialog1.getWindow();
            if (window != null) {
                KeyboardUtils.hideSoftInput(window);
            }
        }
            // The base dismiss handling runs last, after the keyboard has already been hidden.
            super.onDismiss(dialog);
        }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before the base teardown runs, while the dialog can still be
        // reached.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                KeyboardUtils.hideSoftInput(window);
            }

        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // layoutParams stays null when there is no dialog or window, and then every step below is
        // skipped.
        WindowManager.LayoutParams layoutParams = null;
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.dimAmount = this.getDimAmount();
        }

        if (layoutParams != null) {
            // A width of -1 is MATCH_PARENT, so the sheet spans the full screen width.
            layoutParams.width = -1;
        }

        // A positive getHeight is used as the height in pixels. Zero or a negative value gives -2,
        // which is WRAP_CONTENT, so a height of 0 lets the sheet size itself to its content.
        if (this.getHeight() > 0) {
            if (layoutParams != null) {
                layoutParams.height = this.getHeight();
            }
        } else if (layoutParams != null) {
            layoutParams.height = -2;
        }

        if (layoutParams != null) {
            // Gravity 80 is Gravity.BOTTOM, which pins the sheet to the bottom edge.
            layoutParams.gravity = 80;
        }

        if (window != null) {
            // The changes are made on the object returned by getAttributes. They only take effect
            // once written back here.
            window.setAttributes((android.view.WindowManager.LayoutParams)layoutParams);
        }
    }
}
