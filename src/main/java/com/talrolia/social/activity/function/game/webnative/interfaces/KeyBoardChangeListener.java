/*
 * Callback pair reporting the soft keyboard appearing and disappearing, each with a height.
 */
package com.talrolia.social.activity.function.game.webnative.interfaces;

/**
 * @purpose 软键盘的高度监听事件
 */
public interface KeyBoardChangeListener {

    void keyBoardShow(int height);

    void keyBoardHide(int height);
}
