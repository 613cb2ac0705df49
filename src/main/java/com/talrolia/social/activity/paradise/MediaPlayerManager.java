/*
 * Keeps one process-wide MediaPlayer in static state and drives it through play, pause, resume and
 * stop. Each play reuses the existing player after a reset, or creates one if none exists, then
 * loads the source, prepares it synchronously, starts it and attaches a completion listener that
 * runs the caller's block. The isPaused flag links pause and resume, so resume restarts playback
 * only after pause actually paused something. stop releases the player and clears the field, and
 * the next play builds a new player.
 */
package com.talrolia.social.activity.paradise;

import android.media.MediaPlayer;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class MediaPlayerManager {
    /**
     * The constructor is private, so this is the only instance, and both fields it uses are
     * static.
     */
    public static final MediaPlayerManager INSTANCE = new MediaPlayerManager();
    private static MediaPlayer mediaPlayer;
    /**
     * Set only by pause and cleared by play and resume.
     */
    private static boolean isPaused;

    private MediaPlayerManager() {
    }

    public final MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public final void setMediaPlayer(MediaPlayer mediaPlayer) {
        MediaPlayerManager.mediaPlayer = mediaPlayer;
    }

    /**
     * prepare() runs synchronously, so this call blocks until the source is ready, and any failure
     * from setDataSource or prepare propagates unchanged to the caller.
     */
    public final void play(Uri url, final Function0 block) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(block, "block");
        isPaused = false;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                MediaPlayer mediaPlayer2 = mediaPlayer;
                if (mediaPlayer2 != null) {
                    // reset returns a reused player to its idle state, which must happen before
                    // setDataSource can accept a new source.
                    mediaPlayer2.reset();
                }
            }
            MediaPlayer mediaPlayer3 = mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.setDataSource(Utils.getApp(), url);
            }
            MediaPlayer mediaPlayer4 = mediaPlayer;
            if (mediaPlayer4 != null) {
                mediaPlayer4.prepare();
            }
            MediaPlayer mediaPlayer5 = mediaPlayer;
            if (mediaPlayer5 != null) {
                mediaPlayer5.start();
            }
            MediaPlayer mediaPlayer6 = mediaPlayer;
            if (mediaPlayer6 != null) {
                // Attached after start, so it replaces any listener left from the previous track
                // on the reused player.
                mediaPlayer6.setOnCompletionListener(new BlockCompletionListener(block, 0));
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions such as IOException unchanged, without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same sequence as the Uri overload, except setDataSource takes the string directly as a path
     * or URL, with no Context.
     */
    public final void play(String url, final Function0 block) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(block, "block");
        isPaused = false;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                MediaPlayer mediaPlayer2 = mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.reset();
                }
            }
            MediaPlayer mediaPlayer3 = mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.setDataSource(url);
            }
            MediaPlayer mediaPlayer4 = mediaPlayer;
            if (mediaPlayer4 != null) {
                mediaPlayer4.prepare();
            }
            MediaPlayer mediaPlayer5 = mediaPlayer;
            if (mediaPlayer5 != null) {
                mediaPlayer5.start();
            }
            MediaPlayer mediaPlayer6 = mediaPlayer;
            if (mediaPlayer6 != null) {
                mediaPlayer6.setOnCompletionListener(new BlockCompletionListener(block, 1));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void pause() {
        MediaPlayer mediaPlayer2 = mediaPlayer;
        // Does nothing unless a player exists and is playing, so isPaused is set only when a real
        // pause happens.
        if (mediaPlayer2 == null || !mediaPlayer2.isPlaying()) {
            return;
        }
        MediaPlayer mediaPlayer3 = mediaPlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.pause();
        }
        isPaused = true;
    }

    public final void resume() {
        MediaPlayer mediaPlayer2 = mediaPlayer;
        // Requires an earlier pause from this class, so calling resume alone, or after stop has
        // cleared the player, has no effect.
        if (mediaPlayer2 == null || !isPaused) {
            return;
        }
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
        isPaused = false;
    }

    public final void stop() {
        MediaPlayer mediaPlayer2 = mediaPlayer;
        if (mediaPlayer2 != null) {
            if (mediaPlayer2 != null) {
                mediaPlayer2.stop();
            }
            MediaPlayer mediaPlayer3 = mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.release();
            }
            // Clearing the field after release stops the next play from calling reset on a
            // released player and makes it create a new one.
            mediaPlayer = null;
        }
    }

    /**
     * Static entry point used by BlockCompletionListener code 1. The player argument is ignored.
     */
    public static final void invokeCompletionBlock(Function0 block, MediaPlayer mediaPlayer2) {
        runBlock(block, mediaPlayer2);
    }

    /**
     * Static entry point used by BlockCompletionListener code 0, and it behaves the same as
     * invokeCompletionBlock.
     */
    public static final void invokeCompletionBlockAlt(Function0 block, MediaPlayer mediaPlayer2) {
        runBlockAlt(block, mediaPlayer2);
    }

    private static final void runBlockAlt(Function0 block, MediaPlayer mediaPlayer2) {
        Intrinsics.checkNotNullParameter(block, "$block");
        block.invoke();
    }

    private static final void runBlock(Function0 block, MediaPlayer mediaPlayer2) {
        Intrinsics.checkNotNullParameter(block, "$block");
        block.invoke();
    }

    // Rethrows checked exceptions (e.g. IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throwable as the generic T, so checked
        // exceptions leave without a throws clause. The declared RuntimeException return type is
        // never produced.
        throw (T) thrown;
    }
}
