/*
 * Declares the three paradise operations: appreciate, create and audio progress. Each returns
 * LiveData of a Resource, so callers observe the asynchronous result instead of blocking.
 */
package com.talrolia.social.business.paradise;

import androidx.lifecycle.LiveData;

import com.talrolia.social.business.entity.ParadiseAppreciate;
import com.talrolia.social.business.entity.ParadiseAudioInfo;
import com.talrolia.social.business.entity.ParadiseCreate;

import qncx.external.common.base.Resource;

public interface ParadiseRepository {

    LiveData<Resource<String>> paradiseAppreciate(ParadiseAppreciate appreciate);

    LiveData<Resource<String>> createParadise(ParadiseCreate paradiseCreate);

    LiveData<Resource<ParadiseAudioInfo>> getAudioProgress();
}
