/*
 * Detects the soft keyboard opening and closing from layout passes of the activity's decor view.
 * On each pass the visible window height in pixels is compared with the last recorded height. A
 * drop of more than 200 reports keyBoardShow with the drop, a rise of more than 200 reports
 * keyBoardHide with the rise, and only then is the recorded height updated. The first pass just
 * records the starting height, and the listener may be set, or left null, at any time.
 */
package com.talrolia.social.activity.function.game.webnative;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.talrolia.social.activity.function.game.webnative.interfaces.KeyBoardChangeListener;

public class SoftKeyBoardListener {

    private View rootView;
    private KeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        //2、添加判断键盘隐藏显示的监听
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getRootView(SoftKeyBoardListener.this).getWindowVisibleDisplayFrame(r);  //可见布局的大小框，即不包括虚拟键盘
                int visibleHeight = r.height();                                   //虚拟键盘不显示的布局框高
                // Zero is the field's default, so the first layout pass only stores a baseline and
                // reports nothing.
                if (rootViewVisibleHeight == 0) {                         //初始化rootview高度
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                if (rootViewVisibleHeight == visibleHeight) {  //虚拟键盘状态没有改变,返回
                    return;
                }
                // Changes of 200 or less leave the stored height alone, so later passes still
                // compare with the old value. Example: stored 2000 and visible 1200 gives
                // keyBoardShow(800) and stores 1200; returning to 2000 then gives
                // keyBoardHide(800).
                if (rootViewVisibleHeight - visibleHeight > 200) {  //虚拟键盘高度是否大于200，超过200才判断为成功弹出虚拟键盘
                    //虚拟键盘显示出来
                    if (getOnSoftKeyBoardChangeListener(SoftKeyBoardListener.this) != null) {
                        getOnSoftKeyBoardChangeListener(SoftKeyBoardListener.this).keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    //当前的根布局显示高度
                    rootViewVisibleHeight = visibleHeight;

                    return;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    //虚拟键盘返回了
                    if (getOnSoftKeyBoardChangeListener(SoftKeyBoardListener.this) != null) {
                        getOnSoftKeyBoardChangeListener(SoftKeyBoardListener.this).keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }

                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

            }
        });
    }

    public void setKeyBoardChangeListener(KeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public static KeyBoardChangeListener getOnSoftKeyBoardChangeListener(SoftKeyBoardListener softKeyBoardListener) {
        KeyBoardChangeListener onSoftKeyBoardChangeListener = softKeyBoardListener.onSoftKeyBoardChangeListener;
        return onSoftKeyBoardChangeListener;
    }

    //上次记录的根布局可见高度
    int rootViewVisibleHeight;


    public static View getRootView(SoftKeyBoardListener softKeyBoardListener) {
        View rootView = softKeyBoardListener.rootView;
        return rootView;
    }



}
