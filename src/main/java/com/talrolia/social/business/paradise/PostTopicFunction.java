/*
 * Second step of paradise creation: turns the captured ParadiseCreate into a CreateTopicReq and
 * returns the SingleSource from TopicService.postTopic for flatMap. It reads the captured topic
 * rather than its argument. In the create chain both are the same object, which already carries
 * the uploaded URL.
 */
package com.talrolia.social.business.paradise;

import com.talrolia.social.business.entity.CreateTopicReq;
import com.talrolia.social.business.entity.ParadiseCreate;
import com.talrolia.social.business.service.TopicService;

import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.AppUtils;

import kotlin.collections.CollectionsKt;

final class PostTopicFunction extends Lambda implements Function1 {
    final ParadiseCreate topic;
    final ParadiseRepositoryImpl repository;

    public final SingleSource invoke(ParadiseCreate it) {
        CreateTopicReq createTopicReq = new CreateTopicReq();
        createTopicReq.setContent(this.topic.getTitle());
        createTopicReq.setDynamicSource(this.topic.getType());
        // Wraps the URL in a one-element list. String.valueOf turns a null URL into the text
        // "null".
        createTopicReq.setPathUrl(CollectionsKt.arrayListOf(new String[]{String.valueOf(this.topic.getUrl())}));
        String packageName = AppUtils.getAppPackageName();
        // If the package name contains "huawei", check is set to Yes. Otherwise only the app
        // package is cleared.
        if(packageName.contains("huawei"))
            createTopicReq.setCheck("Yes");
        else
            createTopicReq.setAppPackage(null);

        TopicService service = this.repository.getService(TopicService.class);
        return service.postTopic(createTopicReq);
    }

    @Override
    public Object invoke(Object input) {
        return this.invoke((ParadiseCreate) input);
    }

    PostTopicFunction(ParadiseCreate topic, ParadiseRepositoryImpl repository) {
        super(1);
        this.topic = topic;
        this.repository = repository;
    }
}
