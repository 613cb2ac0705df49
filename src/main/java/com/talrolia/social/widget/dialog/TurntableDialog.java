/*
 * Shows a bottom-sheet prize wheel for the turntable whose id is passed to the constructor.
 * onStart sizes the window and obtains the view model. bindView then requests the turntable
 * details, whose result sets the title and the wheel's prizes, and wires the close and spin clicks
 * through TurntableDialogClickListener. A spin request posts the turntable id, and the spin button
 * stays disabled while the award result loads. When the result arrives, the wheel spins to the
 * awarded prize's slot and the landed prize's name is shown. The view model sits in a notNull
 * delegate that onStart fills, so reading it before onStart has run throws IllegalStateException.
 */
package com.talrolia.social.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talrolia.social.business.entity.TurntableInfoVo;
import com.talrolia.social.business.entity.TurntableItem;
import com.talrolia.social.business.entity.TurntableResultRes;
import com.talrolia.social.business.turntable.TurntableViewModel;
import com.talrolia.social.databinding.DialogTurntableBinding;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

import java.util.List;

import qncx.external.common.R;
import qncx.external.common.base.Resource;
import qncx.external.common.base.SimpleObserver;
import qncx.external.common.widget.dialog.BaseDialog;

public final class TurntableDialog extends BaseDialog<DialogTurntableBinding> {
    /**
     * Key for the single view model delegate: index 0 is mTurntableViewModel.
     */
    static final KProperty[] $$delegatedProperties = {new MutablePropertyReference1Impl(TurntableDialog.class, "mTurntableViewModel", "getMTurntableViewModel()Lcom/talrolia/social/business/turntable/TurntableViewModel;", 0)};

    /**
     * Holds the details from the last successful details result. It is null until then, and in
     * that case a spin request sends id 0.
     */
    private TurntableInfoVo turntableData;

    @Override // qncx.external.common.widget.dialog.BaseDialog
    public int getLayoutRes() {
        return com.talrolia.social.R.layout.dialog_turntable;
    }

    /**
     * Turntable id given at construction and sent with the details request in bindView.
     */
    private int ids;

    private final ReadWriteProperty<Object, TurntableViewModel> mTurntableViewModelDelegate = Delegates.INSTANCE.notNull();

    public TurntableDialog(int i) {
        super(R.style.BottomDialogs);
        this.ids = i;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public final TurntableInfoVo getTurntableData() {
        return this.turntableData;
    }

    public final void setTurntableData(TurntableInfoVo turntableInfoVo) {
        this.turntableData = turntableInfoVo;
    }

    public final int getIds() {
        return this.ids;
    }

    public final void setIds(int i) {
        this.ids = i;
    }

    private final TurntableViewModel getMTurntableViewModel() {
        return this.mTurntableViewModelDelegate.getValue(this, $$delegatedProperties[0]);
    }

    private final void setMTurntableViewModel(TurntableViewModel turntableViewModel) {
        this.mTurntableViewModelDelegate.setValue(this, $$delegatedProperties[0], turntableViewModel);
    }

    @Override
    public void onStart() {
        Window window;
        Window window2;
        super.onStart();
        Dialog dialog = getDialog();
        // The attributes stay null without a dialog or window. Width -1 is MATCH_PARENT, height is
        // getHeight() when positive and -2 (WRAP_CONTENT) otherwise, and gravity 80 is
        // Gravity.BOTTOM.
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
            window.setAttributes(attributes);
        }
        // This runs on every start, but ViewModelProvider with this same owner returns the same
        // instance each time.
        setMTurntableViewModel(new ViewModelProvider(this).get(TurntableViewModel.class));
    }

    @Override
    public View bindView(View view) {
        getMTurntableViewModel().postTurntableDetails(this.ids);
        // The ring and the wheel both get a height equal to the screen width minus 24 dp. For
        // example, a 1080 px wide screen at density 3 gives 1080 - 72 = 1008 px.
        int w = SizeUtils.dp2px(24.0F);
        int screenWidth = ScreenUtils.getScreenWidth() - w;
        getMBinding().quan.getLayoutParams().height = screenWidth;
        getMBinding().wheelView.getLayoutParams().height = screenWidth;
        getMBinding().closeBtn.setOnClickListener(new TurntableDialogClickListener(this, 0));
        getMTurntableViewModel().getTurntableDetailsResult().observe(this, new SimpleObserver<TurntableInfoVo>() {
            public void onError(Resource<TurntableInfoVo> resource) {
                super.onError(resource);
            }

            public void onSuccess(Resource<TurntableInfoVo> resource) {
                TurntableInfoVo data;
                super.onSuccess(resource);
                if (resource == null || (data = resource.getData()) == null) {
                    return;
                }
                TurntableDialog turntableDialog = TurntableDialog.this;
                // The details are stored so that requestSpin and the award handler can use them
                // later.
                turntableDialog.setTurntableData(data);
                TurntableInfoVo turntableData2 = turntableDialog.getTurntableData();
                if (turntableData2 != null) {
                    turntableDialog.getMBinding().title.setText(String.valueOf(turntableData2.getName()));
                    List<TurntableItem> prizeVOS = turntableData2.getPrizeVOS();
                    if (prizeVOS != null) {
                        // A null prize list leaves the wheel's previous items in place.
                        turntableDialog.getMBinding().wheelView.setItems(prizeVOS);
                    }
                }
            }
        });
        getMBinding().viewStar.setOnClickListener(new TurntableDialogClickListener(this, 1));
        getMTurntableViewModel().getAwardResult().observe(this, new SimpleObserver<TurntableResultRes>() {
            public void onError(Resource<TurntableResultRes> resource) {
                super.onError(resource);
                // An error re-enables the spin button that onLoading disabled, so the user can
                // spin again.
                TurntableDialog.this.getMBinding().viewStar.setEnabled(true);
            }

            public void onLoading(Resource<TurntableResultRes> resource) {
                super.onLoading(resource);
                TurntableDialog.this.getMBinding().viewStar.setEnabled(false);
            }

            public void onSuccess(Resource<TurntableResultRes> resource) {
                TurntableResultRes data;
                super.onSuccess(resource);
                // The button is re-enabled before the data check, so an empty result still leaves
                // it usable.
                TurntableDialog.this.getMBinding().viewStar.setEnabled(true);
                if (resource == null || (data = resource.getData()) == null) {
                    return;
                }
                TurntableDialog turntableDialog = TurntableDialog.this;
                TurntableInfoVo turntableData2 = turntableDialog.getTurntableData();
                List<TurntableItem> prizeVOS = turntableData2 != null ? turntableData2.getPrizeVOS() : null;
                // Index counter for the search below. The random slot is the fallback when no
                // prize id matches; for example, 8 prizes give a slot from 0 to 7.
                int i2 = 0;
                // The upper bound is the last prize index.
                IntRange intRange2 = new IntRange(0, (prizeVOS != null ? prizeVOS.size() : 0) - 1);
                // Random slot, replaced by the index of the awarded prize when it is found
                int i5 = RandomKt.nextInt(Random.Default, intRange2);
                TurntableInfoVo turntableData3 = turntableDialog.getTurntableData();
                if (turntableData3 != null) {
                    List<TurntableItem> prizeVOS2 = turntableData3.getPrizeVOS();
                    if (prizeVOS2 != null) {
                        // The loop does not stop at a match, so if several prizes share the
                        // awarded id, the last one wins. Intrinsics.areEqual also treats two null
                        // ids as equal.
                        for (TurntableItem turntableItem : prizeVOS2) {
                            int i6 = i2 + 1;
                            // Index overflow check in the style of Kotlin's indexed iteration. It
                            // throws once the counter wraps negative.
                            if (i2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (Intrinsics.areEqual(turntableItem.getId(), data.getPrizeId())) {
                                i5 = i2;
                            }
                            i2 = i6;
                        }
                    }
                }
                // spinTo gets the index plus one. For example, prizes with ids 5, 9 and 12 and an
                // awarded id of 9 give index 1 and position 2. The callback writes the landed
                // prize's name into the result view.
                turntableDialog.getMBinding().wheelView.spinTo(i5 + 1, new Function1() {
                    public Object invoke(Object turntableItem2) {
                        TurntableItem it = (TurntableItem) turntableItem2;
                        TurntableDialog.this.getMBinding().result.setText(it.getName());
                        return Unit.INSTANCE;
                    }
                });
            }
        });
        return view;
    }

    public static final void onCloseClick(TurntableDialog turntableDialog, View view) {
        turntableDialog.dismiss();
    }

    public static final void requestSpin(TurntableDialog turntableDialog, View view) {
        Integer id;
        // A spin is requested only after the wheel has items, which happens once the details have
        // arrived with a prize list.
        if (!turntableDialog.getMBinding().wheelView.getItems().isEmpty()) {
            TurntableViewModel mTurntableViewModel = turntableDialog.getMTurntableViewModel();
            TurntableInfoVo turntableInfoVo2 = turntableDialog.turntableData;
            // Falls back to id 0 when the details or their id are missing.
            mTurntableViewModel.postAwardResult((turntableInfoVo2 == null || (id = turntableInfoVo2.getId()) == null) ? 0 : id.intValue());
        }
    }
}
