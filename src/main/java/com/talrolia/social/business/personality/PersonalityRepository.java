/*
 * Declares the five personality-area data operations, each returning an untyped LiveData so
 * callers observe results instead of blocking.
 */
package com.talrolia.social.business.personality;

import androidx.lifecycle.LiveData;

import com.talrolia.social.business.entity.LearnVO;

import java.util.ArrayList;

public interface PersonalityRepository {
    LiveData getTopic();

    LiveData submitLearn(ArrayList<LearnVO> datas);

    LiveData queryLearn();

    LiveData queryGame(String keyWord);

    LiveData queryUser(String keyWord);
}
