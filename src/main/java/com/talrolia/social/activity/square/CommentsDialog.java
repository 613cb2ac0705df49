/*
 * Bottom-anchored dialog that lists the comments on one TopicReq item and lets the user post a
 * comment or a reply. bindView asks TopicViewModel for page 1, and observers on the view model's
 * comment-list and post results fill the DynamicCommentAdapter; after a successful post the list
 * reloads from page 1. A scroll listener requests the next page when the list reaches its end.
 * isLoadData keeps requests from overlapping, and page only advances after a non-empty page
 * arrives. commentsId and commentsType pick the post target: an EventBus MessageWrap switches them
 * to a comment, and a post entering its loading state switches them back to the item. The view
 * model is stored in onCreate, and every later getter depends on that.
 */
package com.talrolia.social.activity.square;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.activity.market.download.MessageWrap;
import com.talrolia.social.activity.square.adapter.DynamicCommentAdapter;
import com.talrolia.social.business.entity.DynamicCommentListResp;
import com.talrolia.social.business.entity.TopicReq;
import com.talrolia.social.business.topic.TopicViewModel;
import com.talrolia.social.databinding.DialogCommentsBinding;
import com.talrolia.social.utils.PublicMethodKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.ThreadMode;

import qncx.external.common.R;
import qncx.external.common.base.Resource;
import qncx.external.common.base.SimpleObserver;
import qncx.external.common.network.model.Page;
import qncx.external.common.widget.dialog.BaseDialog;
import qncx.external.common.widget.view.TipsDialog;

import kotlin.Unit;

public final class CommentsDialog extends BaseDialog<DialogCommentsBinding> {
    /**
     * Set true while a comment-list request is loading and false on success or error. The scroll
     * listener skips requests while it is true, so reaching the bottom repeatedly sends one
     * request per load.
     */
    private boolean isLoadData;

    /**
     * Kotlin Lazy that builds the adapter through CommentAdapterFactory on the first
     * getMCommentAdapter call and returns that same instance afterwards.
     */
    private final Lazy commentAdapterDelegate;
    /**
     * Target id passed to postComment. It starts as the item id in bindView, becomes a comment id
     * in onGetMessage, and returns to the item id when a post starts loading.
     */
    private Long commentsId;
    private TopicReq dynamicItem;
    /**
     * 1-based page number used by the next postCommentList call; it is reset to 1 after a
     * successful post.
     */
    private int page;

    /**
     * Delegates.notNull holder for the view model; reading it before setMTopicViewModel throws
     * IllegalStateException.
     */
    private final ReadWriteProperty<Object, TopicViewModel> topicViewModelDelegate;
    /**
     * Type sent with postComment: "invitation" goes with the item id, and "comments" goes with a
     * comment id set by onGetMessage.
     */
    private String commentsType;

    /**
     * data may be null; later uses check it and fall back to id 0 or a null count.
     */
    public CommentsDialog(TopicReq data) {
        super(R.style.BottomDialogs);
        this.dynamicItem = data;
        this.topicViewModelDelegate = Delegates.INSTANCE.notNull();
        page = 1;
        this.commentAdapterDelegate = LazyKt.lazy(CommentAdapterFactory.INSTANCE);
        this.commentsType = "invitation";
    }

    public static void onCloseClicked(CommentsDialog this$0, View it) {
        dismissAndClearWindow(this$0, it);
    }

    /**
     * Gives the ViewModelProvider built in onCreate no creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Dismisses first, then hides the soft keyboard from the dialog window, but only if the dialog
     * and its window are non-null.
     */
    private static final void dismissAndClearWindow(CommentsDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        Dialog dialog = this$0.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                KeyboardUtils.hideSoftInput(window);
            }
        }
    }

    private final DynamicCommentAdapter getMCommentAdapter() {
        return (DynamicCommentAdapter) this.commentAdapterDelegate.getValue();
    }

    @Override
    public View bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Seeds commentsId with the item id, so a send made before any reply is chosen targets the
        // item. A null item or id leaves it null, and sends then post nothing.
        TopicReq it = this.dynamicItem;
        if (it != null) {
            Number itemId = it.getId();
            if (itemId != null) {
                this.commentsId = itemId.longValue();
            }
        }
        TopicViewModel topicViewModel = getMTopicViewModel();
        long longValue;
        // Request id is the item id, or 0 when the item or its id is null; the scroll and
        // post-success handlers repeat the same fallback.
        TopicReq currentItem = this.dynamicItem;
        if (currentItem != null) {
            Long id = currentItem.getId();
            if (id != null) {
                longValue = id.longValue();
            } else {
                longValue = 0;
            }
        } else {
            longValue = 0;
        }

        topicViewModel.postCommentList(page, longValue);
        TextView closeBtn = getMBinding().closeBtn;
        TopicReq which = this.dynamicItem;
        // String concatenation renders a null count as the text null; the onSuccess handler later
        // replaces this count with the server total.
        closeBtn.setText("评论　" + (which != null ? which.getCommentCount() : null));
        TextView link = getMBinding().link;
        TopicReq likeItem = this.dynamicItem;
        link.setText((likeItem != null ? likeItem.getLikeCount() : null) + "　赞");
        RecyclerView commentRv = getMBinding().commentRv;
        commentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        getMBinding().commentRv.setAdapter(getMCommentAdapter());
        // Inflated with the RecyclerView as parent and attachToRoot false, so layout params are
        // resolved against the list without adding the view to it.
        View emptyView = LayoutInflater.from(getContext())
                .inflate(com.talrolia.social.R.layout.recycler_empty_view,
                getMBinding().commentRv, false);
        ((TextView) emptyView.findViewById(com.talrolia.social.R.id.prompt_content)).setText("快来抢占沙发~");
        getMCommentAdapter().setEmptyView(emptyView);
        getMBinding().closeBtn.setOnClickListener((clickedView) -> {
            onCloseClicked(this, clickedView);
        });
        TextView tvSend = getMBinding().tvSend;
        Intrinsics.checkNotNullExpressionValue(tvSend, "mBinding.tvSend");

        // Send action handed to PublicMethodKt.clickIsLogin. Function1 calls the Object overload,
        // which casts to View, runs the typed invoke and returns Unit.
        final class SendCommentAction extends Lambda implements Function1 {
            SendCommentAction() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((View) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String content = getMBinding().etComment.getText().toString();
                // The expression is 1 for a zero-length string, so empty input returns before any
                // request; toString never yields null here.
                if ((content != null && content.length() != 0 ? 0 : 1) != 0) {
                    return;
                }
                KeyboardUtils.hideSoftInput(getMBinding().etComment);
                Number targetId = CommentsDialog.this.commentsId;
                // With no target id (an item without an id and no reply chosen) nothing is posted.
                if (targetId != null) {
                    CommentsDialog commentsDialog = CommentsDialog.this;
                    commentsDialog.getMTopicViewModel().postComment(content, commentsDialog.commentsId != null ? commentsDialog.commentsId.longValue() : 0, commentsDialog.commentsType);
                }
            }
        }

        PublicMethodKt.clickIsLogin(tvSend, new SendCommentAction());
        getMTopicViewModel().getCommentListResult().observe(this, new SimpleObserver<Page<DynamicCommentListResp>>() {
            @Override
            public void onError(Resource<Page<DynamicCommentListResp>> result) {
                super.onError(result);
                // Also cleared on error, so a failed page does not block later scroll loads.
                CommentsDialog.this.setLoadData(false);
            }

            @Override
            public void onLoading(Resource<Page<DynamicCommentListResp>> result) {
                super.onLoading(result);
                CommentsDialog.this.setLoadData(true);
            }

            @Override
            public void onSuccess(Resource<Page<DynamicCommentListResp>> result) {
                super.onSuccess(result);
                // Cleared before the null checks, so a response with no data or content still
                // unblocks scrolling.
                CommentsDialog.this.setLoadData(false);
                if (result != null) {
                    Page<DynamicCommentListResp> pageList = result.getData();
                    if (pageList == null) {
                        return;
                    }
                    List<DynamicCommentListResp> it2 = pageList.getContent();
                    if (it2 == null) {
                        return;
                    }
                    CommentsDialog dialog = CommentsDialog.this;
                    // Header count now comes from getTotalElements of the page, replacing the
                    // item's count shown at bind time.
                    getMBinding().closeBtn.setText("评论　" + (result.getData() != null ? Long.valueOf(result.getData().getTotalElements()) : null));
                    // Page 1 (the first load or the reload after a post) replaces the adapter
                    // contents and enables the empty view; later pages append.
                    if (dialog.getPage() == 1) {
                        dialog.getMCommentAdapter().setEmptyViewEnable(true);
                        dialog.getMCommentAdapter().submitList(it2);
                    } else {
                        dialog.getMCommentAdapter().addAll(it2);
                    }
                    // Page advances only when this page had items. For example, page 1 with 10
                    // items moves page to 2; an empty page 2 leaves it at 2, so the next bottom
                    // scroll asks for page 2 again.
                    if (!it2.isEmpty()) {
                        dialog.setPage(dialog.getPage() + 1);
                    }

                    dialog.setPage(dialog.getPage());

                }
            }
        });
        getMBinding().commentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1) && !CommentsDialog.this.isLoadData()) {
                    TopicViewModel topicViewModel = CommentsDialog.this.getMTopicViewModel();
                    // RecyclerView also calls onScrolled with 0,0 after a layout change, so a
                    // first page too short to scroll can trigger this request without any user
                    // scroll.
                    int page = CommentsDialog.this.getPage();
                    long longValue;
                    TopicReq item = CommentsDialog.this.getDynamicItem();
                    if (item != null) {
                        Long id = item.getId();
                        if (id != null) {
                            longValue = id.longValue();
                        } else {
                            longValue = 0;
                        }
                    } else {
                        longValue = 0;
                    }

                    topicViewModel.postCommentList(page, longValue);
                }
            }
        });
        getMTopicViewModel().getCommentResult().observe(this, new SimpleObserver<String>() {

            @Override
            public void onSuccess(Resource<String> result) {
                super.onSuccess(result);
                // The success tip is shown only while the dialog still has a context; the input
                // clear and reload run either way.
                Context it2 = CommentsDialog.this.getContext();
                if (it2 != null) {
                    TipsDialog.Builder builder = new TipsDialog.Builder(it2);
                    builder.setIcon(R.drawable.tips_finish_ic);
                    builder.setMessage("评论成功");
                    builder.show();
                }
                // Clears the input, then rebuilds the list from the server's first page through
                // the comment-list observer.
                getMBinding().etComment.setText("");
                CommentsDialog.this.setPage(1);
                TopicViewModel topicViewModel = CommentsDialog.this.getMTopicViewModel();
                int page = CommentsDialog.this.getPage();
                long longValue;
                TopicReq item = CommentsDialog.this.getDynamicItem();
                if (item != null) {
                    Long id = item.getId();
                    if (id != null) {
                        longValue = id.longValue();
                    } else {
                        longValue = 0;
                    }
                } else {
                    longValue = 0;
                }
                topicViewModel.postCommentList(page, longValue);
            }

            @Override
            public void onError(Resource<String> result) {
                super.onError(result);
                // A tip appears only when the result carries a throwable. It shows the throwable's
                // message, or the fallback text when that message is null.
                if (result != null) {
                    Throwable throwable = result.getThrowable();
                    if (throwable != null) {
                        Context it2 = CommentsDialog.this.getContext();
                        if (it2 != null) {
                            TipsDialog.Builder builder = new TipsDialog.Builder(it2);
                            builder.setIcon(R.drawable.tips_finish_ic);
                            String message = throwable.getMessage();
                            builder.setMessage(message != null ? message : "评论失败");
                            builder.show();
                        }
                    }
                }
            }

            @Override
            public void onLoading(Resource<String> result) {
                super.onLoading(result);
                // Resets the target to the item when a post starts loading. postComment's
                // arguments were already read by then, so a reply in flight keeps its comment
                // target while the next send goes to the item.
                CommentsDialog.this.commentsType = "invitation";
                TopicReq it2 = CommentsDialog.this.getDynamicItem();
                if (it2 != null) {
                    Number itemId = it2.getId();
                    if (itemId != null) {
                        CommentsDialog.this.commentsId = itemId.longValue();
                    }
                }
            }
        });

        return view;
    }

    public final TopicReq getDynamicItem() {
        return this.dynamicItem;
    }

    @Override
    public int getLayoutRes() {
        return com.talrolia.social.R.layout.dialog_comments;
    }

    public final TopicViewModel getMTopicViewModel() {
        // Reads through the notNull delegate, using the property at index 0 of
        // delegatedProperties.
        return (TopicViewModel) this.topicViewModelDelegate.getValue(this, delegatedProperties[0]);
    }

    public final int getPage() {
        return this.page;
    }

    public final boolean isLoadData() {
        return this.isLoadData;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered here and unregistered in onDestroy, so onGetMessage receives events only
        // between these two calls.
        EventBus.getDefault().register(this);
        // ViewModelProvider(this) scopes the TopicViewModel to this dialog, so bindView and every
        // observer share one instance.
        setMTopicViewModel(
                new ViewModelProvider(this).get(TopicViewModel.class)
        );
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard while the dialog window still exists, before super tears down the
        // view.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                KeyboardUtils.hideSoftInput(window);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        // Hides the keyboard on any dismissal, including a back press or outside touch, not only
        // the close button.
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null) {
                KeyboardUtils.hideSoftInput(window);
            }
        }
        super.onDismiss(dialog);
    }

    /**
     * MAIN thread mode is needed because the handler shows the keyboard on a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetMessage(MessageWrap message) {
        Intrinsics.checkNotNullParameter(message, "message");
        KeyboardUtils.showSoftInput(getMBinding().etComment);
        // The message text must be a decimal long, otherwise Long.parseLong throws
        // NumberFormatException. After this, the next send posts a "comments" reply to that id.
        this.commentsId = Long.parseLong(message.getMessage());
        this.commentsType = "comments";
    }

    @Override
    public void onStart() {
        // Runs after super.onStart so the dialog window exists; each step is skipped when the
        // dialog, window or params are null.
        Window window = null;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        WindowManager.LayoutParams params = null;

        if (window != null) {
            params = window.getAttributes();
        }

        if (params != null) {
            params.dimAmount = this.getDimAmount();
        }

        if (params != null) {
            // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the sheet spans the full screen
            // width.
            params.width = -1;
        }

        // A positive getHeight() is used as is. Otherwise the height is 0.55 of ScreenUtils.getScreenHeight(), cut to
        // an int; for example 2000 gives 1100.
        if (this.getHeight() > 0) {
            if (params != null) {
                params.height = this.getHeight();
            }
        } else {
            if (params != null) {
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.55);
            }
        }

        if (params != null) {
            // Bottom gravity, together with full width and partial height, anchors the sheet to
            // the bottom edge.
            params.gravity = Gravity.BOTTOM;
        }
        if (window != null) {
            // Edits to the params from getAttributes take effect only once they are passed back
            // through setAttributes.
            window.setAttributes(params);
        }
    }

    public final void setDynamicItem(TopicReq topicReq) {
        this.dynamicItem = topicReq;
    }

    public final void setLoadData(boolean isLoadData) {
        this.isLoadData = isLoadData;
    }

    public final void setMTopicViewModel(TopicViewModel topicViewModel) {
        Intrinsics.checkNotNullParameter(topicViewModel, "<set-?>");
        this.topicViewModelDelegate.setValue(this, delegatedProperties[0], topicViewModel);
    }

    public final void setPage(int page) {
        this.page = page;
    }

    /**
     * Property descriptor passed to the notNull delegate's getValue and setValue for
     * mTopicViewModel; index 0 is its only entry.
     */
    static final KProperty[] delegatedProperties = {
            new MutablePropertyReference1Impl(CommentsDialog.class, "mTopicViewModel", "getMTopicViewModel()Lcom/talrolia/social/business/topic/TopicViewModel;", 0)
    };
}
