/*
 * Shows a bottom sheet listing topic type names that the user picks from. bindView creates a
 * TopicViewModel and asks it for the type list. It then observes the result, turns each TopicType
 * into its content text and submits those strings to a RecyclerView adapter. Tapping a row passes
 * that string to block and then dismisses; cancel only dismisses. The view model sits in a
 * not-null delegate filled in bindView, and the adapter is created lazily on first use and then
 * reused.
 */
package com.talrolia.social.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.activity.square.adapter.DynamicTypeAdapter;
import com.talrolia.social.business.entity.TopicType;
import com.talrolia.social.business.topic.TopicViewModel;
import com.talrolia.social.databinding.DialogDynamicTypeBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import qncx.external.common.R;
import qncx.external.common.base.Resource;
import qncx.external.common.base.SimpleObserver;
import qncx.external.common.widget.dialog.BaseDialog;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class DynamicTypeDialog extends BaseDialog<DialogDynamicTypeBinding> {

    /**
     * Holds the property metadata that the not-null delegate needs. Index 0 is mTopicViewModel,
     * and both getValue and setValue pass it.
     */
    static final KProperty[] $$delegatedProperties;

    private Function1<? super String, Unit> block;

    // Not-null delegate: reading before the view model is set throws
    private final ReadWriteProperty<Object, TopicViewModel> mTopicViewModel$delegate;

    /**
     * Because this is lazy, the first getMAdapter call creates the adapter. The RecyclerView, the
     * click listener and submitList all then share that one instance.
     */
    private final Lazy<DynamicTypeAdapter> mAdapter$delegate;

    static {
        $$delegatedProperties = new KProperty[]{
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(DynamicTypeDialog.class, "mTopicViewModel",
                        "getMTopicViewModel()Lcom/talrolia/social/business/topic/TopicViewModel;", 0))
        };
    }

    public DynamicTypeDialog(Function1<? super String, Unit> block) {
        super(R.style.BottomDialogs);
        this.block = block;
        // Reading mTopicViewModel before setMTopicViewModel runs in bindView throws.
        mTopicViewModel$delegate = Delegates.INSTANCE.notNull();
        mAdapter$delegate = LazyKt.lazy(DynamicTypeAdapter::new);
    }

    public final Function1<? super String, Unit> getBlock() {
        return block;
    }

    public final void setBlock(Function1<? super String, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "<set-?>");
        this.block = block;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    private static void handleCancel(DynamicTypeDialog $this, View view) {
        $this.dismiss();
    }

    public static void onCancelClick(DynamicTypeDialog dialog, View view) {
        handleCancel(dialog, view);
    }

    private static void handleItemClick(DynamicTypeDialog $this, BaseQuickAdapter adapter, View view, int position) {
        // A null item at the tapped position becomes "", so block always gets a non-null String.
        // The callback runs before the dismiss.
        Function1<? super String, Unit> block = $this.block;
        String item = (String) adapter.getItem(position);
        // For example, tapping a row showing "Daily" calls block with "Daily" and then closes the
        // sheet.
        block.invoke(item == null ? "" : item);
        $this.dismiss();
    }

    public static void onItemClick(DynamicTypeDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        handleItemClick(dialog, adapter, view, position);
    }

    private DynamicTypeAdapter getMAdapter() {
        return mAdapter$delegate.getValue();
    }

    private TopicViewModel getMTopicViewModel() {
        return mTopicViewModel$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private void setMTopicViewModel(TopicViewModel model) {
        mTopicViewModel$delegate.setValue(this, $$delegatedProperties[0], model);
    }

    @Override
    public View bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // ViewModelProvider(this) scopes the view model to this dialog fragment. It has to be set
        // here, before the two getMTopicViewModel calls below, or the delegate throws.
        setMTopicViewModel(new ViewModelProvider(this).get(TopicViewModel.class));
        getMBinding().cancelBtn.setOnClickListener((v) -> onCancelClick(this, v));
        RecyclerView typeRv = getMBinding().typeRv;
        // A vertical LinearLayoutManager lays out one type name per row.
        typeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        getMBinding().typeRv.setAdapter(getMAdapter());
        // Row taps go through onItemClick, which gets the adapter so it can read the tapped item.
        getMAdapter().setOnItemClickListener((adapter, itemView, position) -> onItemClick(this, adapter, itemView, position));
        // This starts the type list request. Its result is read through getTopicTypeResult on the
        // next line.
        getMTopicViewModel().postTopicTypeList();
        // The dialog fragment itself is the lifecycle owner here, not its view lifecycle.
        getMTopicViewModel().getTopicTypeResult().observe(this, new SimpleObserver<ArrayList<TopicType>>() {
            @Override
            public void onError(Resource<ArrayList<TopicType>> resource) {
                // Errors only reach the base observer, and the rows already shown stay as they
                // are.
                super.onError(resource);
            }

            @Override
            public void onSuccess(Resource<ArrayList<TopicType>> resource) {
                super.onSuccess(resource);
                // Each success builds the whole list again. A null resource or null data submits
                // an empty list, which clears the rows.
                ArrayList<String> list = new ArrayList<>();
                if (resource != null) {
                    ArrayList<TopicType> data = resource.getData();
                    if (data != null) {
                        for (TopicType type : data) {
                            list.add(String.valueOf(type.getContent()));
                        }
                    }
                }
                // submitList replaces the adapter's items with this new list.
                DynamicTypeDialog.this.getMAdapter().submitList(list);
            }
        });
        return view;
    }

    @Override
    public int getLayoutRes() {
        return com.talrolia.social.R.layout.dialog_dynamic_type;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams layoutParams = null;
        Dialog dialog = this.getDialog();
        // Without a dialog or window, none of the changes below are made.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.dimAmount = this.getDimAmount();
        }

        if (layoutParams != null) {
            // -1 is MATCH_PARENT, giving a full-width sheet.
            layoutParams.width = -1;
        }

        // A positive getHeight sets a fixed pixel height. Otherwise -2 (WRAP_CONTENT) lets the
        // list size the sheet.
        if (this.getHeight() > 0) {
            if (layoutParams != null) {
                layoutParams.height = this.getHeight();
            }
        } else if (layoutParams != null) {
            layoutParams.height = -2;
        }

        if (layoutParams != null) {
            // 80 is Gravity.BOTTOM.
            layoutParams.gravity = 80;
        }

        if (window != null) {
            // Writing the edited attributes back applies them to the window.
            window.setAttributes(layoutParams);
        }
    }
}
