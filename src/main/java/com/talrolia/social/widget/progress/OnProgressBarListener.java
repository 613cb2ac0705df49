/*
 * Callback interface receiving a current progress value and its maximum.
 */
package com.talrolia.social.widget.progress;

/**
 * Desc 进度条回调监听
 */
public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
