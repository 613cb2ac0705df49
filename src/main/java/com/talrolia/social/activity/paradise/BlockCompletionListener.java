/*
 * Adapts a Kotlin Function0 to MediaPlayer's completion callback, so the block passed to play runs
 * when a track ends. MediaPlayerManager builds it with code 0 for Uri sources and code 1 for
 * String sources.
 */
package com.talrolia.social.activity.paradise;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;
/** Runs the playback completion block through MediaPlayerManager. */
public final class BlockCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int action;
    public final Function0 block;

    public BlockCompletionListener(Function0 function0, int action) {
        this.action = action;
        this.block = function0;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Both branches end in block.invoke(), so the code decides only which static path is
        // taken, not what runs.
        switch (action) {
            case 0:
                MediaPlayerManager.invokeCompletionBlockAlt(block, mediaPlayer);
                return;
            default:
                MediaPlayerManager.invokeCompletionBlock(block, mediaPlayer);
                return;
        }
    }
}
