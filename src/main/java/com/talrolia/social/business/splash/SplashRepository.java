/*
 * Declares the countdown source that the splash screen observes as LiveData.
 */
package com.talrolia.social.business.splash;

import androidx.lifecycle.LiveData;

public interface SplashRepository {

    LiveData getTick(int second);
}
