/*
 * Frame layout holding a wheel drawn by DiskView with one label per segment stacked on top.
 * setZhuanPanEntity builds the DiskView on the first call, or gives it a new builder on later
 * calls. It then blanks the existing labels and reuses them or adds new ones as needed. Each label
 * spans the width, is right-padded so its text sits left of center, and is rotated about its own
 * center to lie along the middle of its segment.
 */
package com.talrolia.social.widget.turntable.test;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.List;

import autosize.AutoSizeCompat;
import autosize.AutoSizeable;

public class ZhuanPanView extends FrameLayout {

    private DiskView mDiskView;
    /**
     * Labels kept across calls and reused by index; the list only grows.
     */
    private List<TextView> mTextLists;
    private List<DiskEntity> mDisks;

    public ZhuanPanView(Context context) {
        this(context, null);
    }

    public ZhuanPanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZhuanPanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mTextLists = new ArrayList<>();
    }


    public void setZhuanPanEntity(Context context, List<DiskEntity> data, int diaMeter) {
        // Null context or data, an empty list, or a zero diameter returns at once, leaving the
        // earlier wheel and labels unchanged.
        if (context == null || data == null || data.size() <=0 || diaMeter==0) {
            return;
        }
        this.mDisks = data;
        // The radius uses integer division, so a diameter of 341 gives 170.
        if (mDiskView == null) {
            DiskView.DiskViewBuilder builder = new DiskView.DiskViewBuilder()
                    .setRadius(diaMeter / 2) //设置转盘半径
                    .setDiskList(data); //设置转盘分割区域列表
            mDiskView = builder.builder(context);
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            mDiskView.setLayoutParams(layoutParams);
            addView(mDiskView);
        } else {
            DiskView.DiskViewBuilder builder = new DiskView.DiskViewBuilder()
                    .setRadius(diaMeter / 2) //设置转盘半径
                    .setDiskList(data); //设置转盘分割区域列表
            mDiskView.setBuilder(builder);
            mDiskView.invalidate();
        }

        // Blanking first leaves labels beyond a shorter new list with no text.
        for (TextView textView : mTextLists) {
            textView.setText("");
        }
        // Example with four 90-degree segments: offset starts at 0, and the labels get rotations
        // 45, 135, 225 and 315.
        float offset = 90 - data.get(0).degree;
        for (int i = 0; i < data.size(); i++) {
            TextView rotateTextView = null;
            if (i < mTextLists.size()) {
                rotateTextView = mTextLists.get(i);
            } else {
                rotateTextView = new RotateTextView(context);
                rotateTextView.setTextColor(Color.parseColor("#ffffff"));
                rotateTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                addView(rotateTextView);
                mTextLists.add(rotateTextView);
            }
            // addView gave the label FrameLayout layout params, which this cast relies on.
            LayoutParams layoutParams = (LayoutParams) rotateTextView.getLayoutParams();
            layoutParams.leftMargin = c_2.w(13f);
            layoutParams.rightMargin = c_2.w(13f);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rotateTextView.setLayoutParams(layoutParams);
            rotateTextView.setLines(2);
            rotateTextView.setGravity(Gravity.CENTER_VERTICAL);
            // With diaMeter 340 this is 170 + 49 = 219 pixels before c_2.w(18f) is subtracted;
            // diaMeter * 98 / 340 is integer division.
            rotateTextView.setPadding(0, 0, (int) (diaMeter * 0.5 + diaMeter * 98 / 340 * 0.5) - c_2.w(18f), 0);
            // From API 27 (O_MR1) the AutoSizeCompat calls are used; on older versions the view is
            // configured only if it implements AutoSizeable. Text then shrinks from 16 dip down to
            // 5 dip in 1 dip steps to fit the two lines.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                AutoSizeCompat.setDefaultAutoSize(rotateTextView, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            } else if (rotateTextView instanceof AutoSizeable) {
                ((AutoSizeable) rotateTextView).setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                AutoSizeCompat.setUniformAutoSize(rotateTextView, 5, 16, 1, TypedValue.COMPLEX_UNIT_DIP);
            } else if (rotateTextView instanceof AutoSizeable) {
                ((AutoSizeable) rotateTextView).setAutoSizeTextTypeUniformWithConfiguration(5, 16, 1, TypedValue.COMPLEX_UNIT_DIP);
            }
            //设置编辑内容-盘块名称
            DiskEntity diskItemEntity = data.get(i);
            // A null entry gets no text and does not advance the offset, so later labels shift
            // back by its width.
            if (diskItemEntity != null) {
                if (!TextUtils.isEmpty(diskItemEntity.text)) {
                    rotateTextView.setText(diskItemEntity.text);
                }
                // Adding the full width and then subtracting half aims the label at the segment's
                // midpoint.
                offset += diskItemEntity.degree;
                rotateTextView.setRotation(offset - diskItemEntity.degree / 2);
            }
        }
    }
}
