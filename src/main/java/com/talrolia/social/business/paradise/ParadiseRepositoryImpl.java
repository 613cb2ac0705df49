/*
 * Implements ParadiseRepository with RxJava chains that are turned into LiveData. Creation uploads
 * the local file on an io thread, then posts a topic with the resulting URL. Audio progress reads
 * player state on an io thread, and appreciation forwards to TopicService. The static helpers
 * invoke a Function1 and cast its result to the expected type.
 */
package com.talrolia.social.business.paradise;

import androidx.lifecycle.LiveData;

import com.talrolia.social.business.anime.RepositoryDispatcher;
import com.talrolia.social.business.chat.CommonUtils;
import com.talrolia.social.business.entity.ParadiseAppreciate;
import com.talrolia.social.business.entity.ParadiseAudioInfo;
import com.talrolia.social.business.entity.ParadiseCreate;
import com.talrolia.social.business.service.TopicService;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;

import qncx.external.common.base.RxLiveData;
import qncx.external.common.network.SimpleRepository;

public final class ParadiseRepositoryImpl extends SimpleRepository implements ParadiseRepository {

    public static ParadiseCreate mapCreateParadise(Function1 function, Object input) {
        return castCreateParadise(function, input);
    }

    public static ParadiseAudioInfo mapAudioProgress(Function1 function, Object input) {
        return castAudioProgress(function, input);
    }

    public static SingleSource flatMapCreateParadise(Function1 function, Object input) {
        return castCreateParadiseSource(function, input);
    }

    /**
     * The cast throws ClassCastException if the function returns another type.
     */
    private static final ParadiseCreate castCreateParadise(Function1 function, Object input) {
        return (ParadiseCreate) function.invoke(input);
    }

    private static final SingleSource castCreateParadiseSource(Function1 function, Object input) {
        return (SingleSource) function.invoke(input);
    }

    private static final ParadiseAudioInfo castAudioProgress(Function1 function, Object input) {
        return (ParadiseAudioInfo) function.invoke(input);
    }

    @Override
    public LiveData paradiseAppreciate(ParadiseAppreciate params) {
        // TopicService comes from SimpleRepository.getService, and the two trailing strings are
        // passed to CommonUtils.toLiveData as given.
        return CommonUtils.toLiveData(this.getService(TopicService.class).paradiseAppreciate(params), "getService(TopicService:\u2026scribeOn(Schedulers.io())", "of(single)");

    }



    @Override
    public LiveData createParadise(ParadiseCreate topic) {
       //1.上传文件
        //2.发送朋友圈
        Single single = Single.just(topic).subscribeOn(Schedulers.io());
        Function1<ParadiseCreate,ParadiseCreate> uploadFunction = UploadPathFunction.INSTANCE;
        Single paras = single.map(new RepositoryDispatcher(6,uploadFunction));
        Function1<ParadiseCreate, SingleSource<? extends String>> topicFunction = new PostTopicFunction(topic,this);
        // flatMap runs only after the upload map emits. PostTopicFunction therefore reads the URL
        // that UploadPathFunction set on the same topic object it captured.
        Single<String> singlePos = paras.flatMap(new RepositoryDispatcher(7,topicFunction));
        return  RxLiveData.of(singlePos);
    }

    @Override
    public LiveData getAudioProgress() {
        // The emitted value only triggers one progress read. Each call builds a new Single, so
        // repeated polling needs repeated calls.
        Single single = Single.just("").subscribeOn(Schedulers.io());
        Function1<String, ParadiseAudioInfo> detailProcessor =  AudioProgressFunction.INSTANCE;
        Single<ParadiseAudioInfo> paras = single.map(new RepositoryDispatcher(5,detailProcessor));
        return  RxLiveData.of(paras);
    }

}
