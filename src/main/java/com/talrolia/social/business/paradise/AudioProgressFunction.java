/*
 * Builds a snapshot of the player held by MediaPlayerManager for the audio progress stream:
 * whether it is playing, percent progress, and elapsed and total time as mm:ss text.
 * ParadiseRepositoryImpl.getAudioProgress maps one emitted string through the shared INSTANCE, and
 * that string is never read.
 */
package com.talrolia.social.business.paradise;

import android.media.MediaPlayer;

import com.talrolia.social.activity.paradise.MediaPlayerManager;
import com.talrolia.social.business.entity.ParadiseAudioInfo;

import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.TimeUtils;

final class AudioProgressFunction extends Lambda implements Function1 {


    AudioProgressFunction() {
        super(1);
    }

    public static final AudioProgressFunction INSTANCE = new AudioProgressFunction();


    public final ParadiseAudioInfo invoke(String it) {
        MediaPlayer player;
        ParadiseAudioInfo info = new ParadiseAudioInfo();
        MediaPlayerManager manager = MediaPlayerManager.INSTANCE;
        player = manager.getMediaPlayer();
        // With no player, the play state stays null rather than false.
        Boolean isPlay = player != null?player.isPlaying():null;
        info.setPlay(isPlay);

        MediaPlayer durationPlayer;
        player = manager.getMediaPlayer();
        // A missing player gives position 0 and duration 1, so progress comes out as 0.
        int process = player != null?player.getCurrentPosition():0;
        durationPlayer = manager.getMediaPlayer();
        int duration = durationPlayer != null?durationPlayer.getDuration():1;
        // Divides as floats, then scales and truncates: 30000 of 120000 ms gives 0.25 * 100 = 25.
        int pro= (int) (((float)process/duration)*100);
        info.setProgress(pro);

        Date date = new Date(process);
        // minutes and seconds within the hour, independent of the device time zone
        String timeStart = formatMinSec(date.getTime());
        info.setStartTime(timeStart);

        Date endDate = new Date(duration);
        // Formatted the same way as the start time above.
        String timeEnd = formatMinSec(endDate.getTime());
        info.setEntTime(timeEnd);
        return info;
    }

    private static String formatMinSec(long ms) {
        // Wraps the value into one hour and forces a non-negative remainder, so 3725000 ms gives
        // 125 s and formats as 02:05.
        long secs = ((ms % 3600000L) + 3600000L) % 3600000L / 1000L;
        return String.format(Locale.getDefault(), "%02d:%02d", secs / 60, secs % 60);
    }

    @Override
    public Object invoke(Object input) {
        return this.invoke((String) input);
    }
}
