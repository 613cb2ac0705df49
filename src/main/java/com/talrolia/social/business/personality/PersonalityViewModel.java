/*
 * Exposes the five repository calls to the UI as request and result pairs: a post method pushes an
 * input into an EventLiveData, and the matching get…Result method returns that same object as a
 * LiveData to observe. The constructor builds each EventLiveData from a lambda that forwards its
 * input to the repository, so one object per operation serves as both the request side and the
 * result side.
 */
package com.talrolia.social.business.personality;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.talrolia.social.business.entity.GameInfoVo;
import com.talrolia.social.business.entity.LearnVO;
import com.talrolia.social.business.entity.PersonalVo;
import com.talrolia.social.business.entity.TopicLearnVo;
import com.talrolia.social.business.user.FollowUser;

import java.util.ArrayList;
import java.util.List;

import qncx.external.common.base.EventLiveData;
import qncx.external.common.base.Resource;

public final class PersonalityViewModel extends AndroidViewModel {
    private final EventLiveData<Void, Resource<List<TopicLearnVo>>> getTopic;
    private final EventLiveData<String, Resource<ArrayList<GameInfoVo>>> queryGame;
    private final EventLiveData<Void, Resource<PersonalVo>> queryLearn;
    private final EventLiveData<String, Resource<ArrayList<FollowUser>>> queryUser;
    /**
     * The initializer runs before the constructor body builds the lambdas. The lambdas capture
     * this and read the field only when they run, so replacing it later would send any later
     * requests to the new repository.
     */
    private PersonalityRepository repository = new PersonalityRepositoryImpl();
    private final EventLiveData<ArrayList<LearnVO>, Resource<PersonalVo>> submitLearn;

    public final LiveData getTopicResult() {
        return getTopic;
    }

    public final void postTopic() {
        // Posts null because the topic query takes no input, as its Void type argument shows.
        getTopic.postEvent(null);
    }

    public final LiveData getSubmitResult() {
        return submitLearn;
    }

    /**
     * Although it shares the name postTopic, this overload sends the answers to submitLearn, whose
     * outcome is read through getSubmitResult.
     */
    public final void postTopic(ArrayList<LearnVO> data) {
        submitLearn.postEvent(data);
    }

    public PersonalityViewModel(Application application) {
        super(application);
        getTopic = EventLiveData.of(input -> repository.getTopic());
        submitLearn = EventLiveData.of(input -> repository.submitLearn(input));
        queryLearn = EventLiveData.of(input -> repository.queryLearn());
        queryGame = EventLiveData.of(input -> repository.queryGame(input));
        queryUser = EventLiveData.of(input -> repository.queryUser(input));
    }

    public final LiveData getLearnResult() {
        return queryLearn;
    }

    public final LiveData getQueryGameResult() {
        return queryGame;
    }

    public final LiveData getQueryUserResult() {
        return queryUser;
    }

    public final void postLearn() {
        queryLearn.postEvent(null);
    }

    public final void postQueryGame(String key) {
        queryGame.postEvent(key);
    }

    public final void postQueryUser(String key) {
        queryUser.postEvent(key);
    }
}
