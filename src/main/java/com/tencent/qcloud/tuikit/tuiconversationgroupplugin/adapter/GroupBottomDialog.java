/*
 * Bottom sheet dialog whose window spans the full width, sits at the bottom of the screen and is
 * as tall as the peek-height dimension resource.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;

public class GroupBottomDialog extends BottomSheetDialog {
    public GroupBottomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        int peekHeight = (int) getContext().getResources().getDimension(R.dimen.conversation_group_bottom_dialog_peek_height);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, peekHeight);
        window.setGravity(Gravity.BOTTOM);

        // design_bottom_sheet is the container BottomSheetDialog wraps its content in; giving its
        // behavior the same peek height as the window lets the collapsed sheet show the whole
        // window.
        FrameLayout bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(peekHeight);
    }
}
