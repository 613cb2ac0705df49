/*
 * Holds four request/result channels for chat groups: by id, create, delete and page listing. Each
 * post method pushes one input into an EventLiveData whose function hands it to the shared
 * ChatRepository, and the matching getter exposes the resulting Resource stream for the UI to
 * observe.
 */
package com.talrolia.social.business.chat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.talrolia.social.business.entity.GroupCreateParams;
import com.talrolia.social.business.entity.GroupInfoVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qncx.external.common.base.EventLiveData;
import qncx.external.common.base.Resource;

public final class ChatViewModel extends AndroidViewModel {

    private final EventLiveData<String, Resource<GroupInfoVo>> groupById;

    private final EventLiveData<String, Resource<Object>> groupDelete;

    private final EventLiveData<Integer, Resource<List<GroupInfoVo>>> groupList;

    private final EventLiveData<GroupCreateParams, Resource<GroupInfoVo>> groupCreate;

    private ChatRepository repository;

    public ChatViewModel(@NotNull Application application) {
        super(application);
        // Assigned before the channels are built; each lambda reads this field when an event is
        // handled, not when the lambda is created.
        this.repository = new ChatRepository();
        this.groupList = EventLiveData.of((Integer input) -> repository.getGroupList(input));
        this.groupCreate = EventLiveData.of((GroupCreateParams input) -> repository.onGroupCreate(input));
        this.groupDelete = EventLiveData.of((String input) -> repository.onGroupDelete(input));
        this.groupById = EventLiveData.of((String input) -> repository.onGroupById(input));
    }

    @NotNull
    public final LiveData<Resource<GroupInfoVo>> getGroupByIdResult() {
        return this.groupById;
    }

    @NotNull
    public final LiveData<Resource<GroupInfoVo>> getGroupCreateResult() {
        return this.groupCreate;
    }

    @NotNull
    public final LiveData<Resource<Object>> getGroupDeleteResult() {
        return this.groupDelete;
    }

    @NotNull
    public final LiveData<Resource<List<GroupInfoVo>>> getGroupListResult() {
        return this.groupList;
    }

    /**
     * A null id is posted as the four-character text "null", because String.valueOf turns a null
     * reference into that string.
     */
    public final void postGroupByID(@Nullable String str) {
        this.groupById.postEvent(String.valueOf(str));
    }

    /**
     * The parameters object takes the cover before the content, so the argument order here differs
     * from this method's own.
     */
    public final void postGroupCreate(@NotNull String title, @NotNull String content, @NotNull String cover) {
        this.groupCreate.postEvent(new GroupCreateParams(title, cover, content));
    }

    public final void postGroupDelete(@Nullable String str) {
        this.groupDelete.postEvent(String.valueOf(str));
    }

    public final void postGroupList(int page) {
        this.groupList.postEvent(Integer.valueOf(page));
    }
}
