/*
 * Exposes game download-screen data as observable streams and turns screen requests into
 * repository calls. Each request kind has an EventLiveData, built in the constructor from a lambda
 * that maps a posted input to a DownloadRepository LiveData. A post method wraps its arguments
 * into that input and hands it over with postEvent. The matching getter returns the same object,
 * typed as plain LiveData, for observers. Every stream goes through the single repository instance
 * created in the constructor.
 */
package com.talrolia.social.business.download;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.talrolia.social.business.entity.CommentInfoVo;
import com.talrolia.social.business.entity.CommentParams;
import com.talrolia.social.business.entity.DownloadGameResult;
import com.talrolia.social.business.entity.GameBannerVo;
import com.talrolia.social.business.entity.GameInfoVo;
import com.talrolia.social.business.entity.GameType;
import com.talrolia.social.business.entity.PackType;
import com.talrolia.social.business.entity.PageParams;
import com.talrolia.social.business.entity.PageTopicParams;
import com.talrolia.social.business.entity.PageTowParams;

import java.util.List;

import qncx.external.common.base.EventLiveData;
import qncx.external.common.base.Resource;
import qncx.external.common.network.model.Page;

public final class DownLoadViewModel extends AndroidViewModel {

    /**
     * Each field pairs an input type with a result type: Void-typed streams take no input, and
     * Integer-typed ones carry a page or an id.
     */
    private final EventLiveData<Integer, Resource<List<PackType>>> packList;
    private final EventLiveData<Integer, Resource<Object>> receivePack;
    private final EventLiveData<PageParams, Resource<Page<DownloadGameResult>>> gameList;
    private final EventLiveData<Void, Resource<Page<GameBannerVo>>> gameBanner;
    private final EventLiveData<PageTowParams, Resource<List<GameInfoVo>>> gameRank;
    private final EventLiveData<Void, Resource<List<GameType>>> homeGameList;
    private final EventLiveData<PageParams, Resource<Page<DownloadGameResult>>> recommendGame;
    private final EventLiveData<Integer, Resource<Object>> downGameCount;
    private final EventLiveData<CommentParams, Resource<Object>> comments;
    private final EventLiveData<PageTopicParams, Resource<Page<CommentInfoVo>>> commentsGame;

    /**
     * The lambdas read this field when they run, not when they are created, so it has to be
     * assigned before any event is posted.
     */
    private DownloadRepository repository;

    /**
     * Getters return the EventLiveData typed as LiveData, so callers can observe results but
     * cannot post requests through the returned object.
     */
    public LiveData<Resource<Object>> getComments() {
        return comments;
    }

    public LiveData<Resource<Page<CommentInfoVo>>> getCommentsGame() {
        return commentsGame;
    }

    public LiveData<Resource<Object>> getDownGameCount() {
        return downGameCount;
    }

    public LiveData<Resource<Page<GameBannerVo>>> getGameBanner() {
        return gameBanner;
    }

    public LiveData<Resource<Page<DownloadGameResult>>> getGameList() {
        return gameList;
    }

    public LiveData<Resource<List<GameInfoVo>>> getGameRank() {
        return gameRank;
    }

    public DownLoadViewModel(@NonNull Application application) {
        super(application);
        repository = new DownloadRepositoryImpl();

        // Both paged streams read only page and size from PageParams: recommendGame calls
        // getHotGame, while gameList calls getGameList.
        recommendGame = EventLiveData.of(input -> repository.getHotGame(input.getPage(), input.getSize()));
        gameList = EventLiveData.of(input -> repository.getGameList(input.getPage(), input.getSize()));
        gameBanner = EventLiveData.of(input -> repository.getGameBanner());
        gameRank = EventLiveData.of(input -> repository.getGameRank(input));
        packList = EventLiveData.of(input -> repository.getPackList(input));
        receivePack = EventLiveData.of(input -> repository.onReceivePack(input));
        homeGameList = EventLiveData.of(input -> repository.getHomeGameList());
        commentsGame = EventLiveData.of(input -> repository.gameCommentsGame(input.getPage(), input.getType()));
        comments = EventLiveData.of(input -> repository.onCommentsGame(input));
        // Integer inputs are unboxed into the repository's int parameters, and the post methods
        // take int, which keeps null out of these streams.
        downGameCount = EventLiveData.of(input -> repository.downGameCount(input));

    }

    public void postComments(int gameId,int userId, String content) {
        comments.postEvent(new CommentParams(gameId,userId, content));
    }

    /**
     * The game id travels in PageTopicParams.type (see the commentsGame lambda).
     * DownloadRepositoryImpl fixes the page size sent to the service at 50.
     */
    public void postCommentsGame(int page, int gameId) {
        commentsGame.postEvent(new PageTopicParams(gameId,page,50));
    }

    public void postDownGameCount(int id) {
        downGameCount.postEvent(id);
    }

    public LiveData<Resource<List<GameType>>> getHomeGameList() {
        return homeGameList;
    }

    /**
     * Null is enough here because the homeGameList lambda ignores its Void input.
     */
    public void postHomeGameList() {
        homeGameList.postEvent(null);
    }

    public void postReceivePack(int id) {
        receivePack.postEvent(id);
    }

    public LiveData<Resource<List<PackType>>> getPackList() {
        return packList;
    }

    public LiveData<Resource<Page<DownloadGameResult>>> getRecommendGame() {
        return recommendGame;
    }

    /**
     * Only the page is sent from here; DownloadRepositoryImpl supplies the page size.
     */
    public void postPackList(int page) {
        packList.postEvent(page);
    }

    public void postGameList(int page, int size) {
        // The third PageParams argument is null, and only page and size reach the repository.
        gameList.postEvent(new PageParams(page, size, null));
    }

    public void postGameBanner() {
        // Null is the Void input; the repository supplies fixed paging arguments for banners.
        gameBanner.postEvent(null);
    }

    public void postGameRank(String type) {
        // The 1 and 100 are fixed here; DownloadRepositoryImpl forwards only getType and getSize
        // of this object to the service.
        gameRank.postEvent(new PageTowParams(type,1,100));
    }

    public LiveData<Resource<Object>> getReceivePack() {
        return receivePack;
    }

    public void postGame(int page, int size) {
        // Feeds recommendGame, whose lambda calls getHotGame rather than getGameList as
        // postGameList does.
        recommendGame.postEvent(new PageParams(page, size, null));
    }
}
