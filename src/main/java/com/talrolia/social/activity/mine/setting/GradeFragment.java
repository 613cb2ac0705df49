/*
 * Builds one page of a grade screen from two arguments, a type string and a page position. The
 * factory in Companion stores them in a Bundle, and initView later reads them back. initView fills
 * a three-column grid with six privilege entries, sets the badge image and shows a locked overlay
 * with a watermark when the user's level is below the level this page requires. The adapter is
 * created lazily on first use, so every call to getMPowerAdapter returns the same instance.
 */
package com.talrolia.social.activity.mine.setting;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talrolia.social.R;
import com.talrolia.social.activity.mine.adapter.GradePowerAdapter;
import com.talrolia.social.business.entity.GradePowerVo;
import com.talrolia.social.databinding.FragmentGradeBinding;
import com.talrolia.social.utils.PublicMethodKt;
import com.talrolia.social.widget.progress.WaterMarkBg;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.base.BaseFragment;
import qncx.external.common.compat.ViewKt;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class GradeFragment extends BaseFragment<FragmentGradeBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * LazyKt.lazy builds the adapter once on first access and shares it between setAdapter and
     * submitList in initView.
     */
    private final Lazy mPowerAdapter$delegate = LazyKt.lazy(() -> new GradePowerAdapter());

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The "normal" and "POSITION" keys written here must match the keys read by getType and
         * initView, or the page falls back to a null type and position 0.
         */
        public final GradeFragment start(String type, int position) {
            Intrinsics.checkNotNullParameter(type, "type");
            GradeFragment fragment1 = new GradeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("normal", type);
            bundle.putInt("POSITION", position);
            fragment1.setArguments(bundle);
            return fragment1;
        }
    }

    /** Kotlin callers (GradeActivity) reach the companion's start through the class. */
    public static GradeFragment start(String type, int position) {
        return Companion.start(type, position);
    }

    /**
     * Returns empty extras instead of ones built from the fragment's arguments.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    private final GradePowerAdapter getMPowerAdapter() {
        return (GradePowerAdapter) mPowerAdapter$delegate.getValue();
    }

    /**
     * Returns null when the fragment was created without arguments, for example without going
     * through start.
     */
    private final String getType() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("normal");
        }
        return null;
    }

    @Override
    public Object initView(Continuation<? super Unit> continuation) {
        // Three columns, so the six entries below lay out as two rows of three.
        getMBinding().powerRv.setLayoutManager(new GridLayoutManager(getMContext(), 3));
        getMBinding().powerRv.setAdapter(getMPowerAdapter());
        // String.valueOf turns a null type into the text "null", so the grade helpers always
        // receive a non-null string. The first two entries depend on the type, and the other four
        // are fixed icons and labels.
        getMPowerAdapter().submitList(CollectionsKt.arrayListOf(new GradePowerVo[]{new GradePowerVo(new Integer(PublicMethodKt.getGradeIcon(String.valueOf(getType()))), "级获取"), new GradePowerVo(new Integer(R.mipmap.ic_grade_power_group), PublicMethodKt.getGradeLevel(String.valueOf(getType())) + "个社群"), new GradePowerVo(new Integer(R.mipmap.ic_grade_power_borthday), "生日礼物"), new GradePowerVo(new Integer(R.mipmap.ic_grade_power_turntable), "分享决定"), new GradePowerVo(new Integer(R.mipmap.ic_grade_power_badge), "荣耀徽章"), new GradePowerVo(new Integer(R.mipmap.ic_grade_power_gift), "特权礼物")}));
        getMBinding().gradeImg.setImageResource(PublicMethodKt.getGradeBadgeIcon(String.valueOf(getType())));
        // Level required for this page: (position + 1) * 10
        int great = (1 + (getArguments() != null ? getArguments().getInt("POSITION") : 0)) * 10;
        LinearLayout linearLayout = getMBinding().shadeView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.shadeView");
        // A missing level counts as 1. For position 2 the required level is 30, so a user at level
        // 25 sees the shade, because 25 < 30, and a user at 30 does not.
        Integer level = PublicMethodKt.getUserInfo().getLevel();
        ViewKt.isVisible(linearLayout, (level != null ? level.intValue() : 1) < great);
        // One watermark label is drawn as the background of the shaded overlay.
        WaterMarkBg waterMarkBg = new WaterMarkBg(CollectionsKt.arrayListOf(new String[]{"待解锁"}), -30, 13);
        getMBinding().waterMark.setBackground(waterMarkBg);
        return Unit.INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grade;
    }

}
