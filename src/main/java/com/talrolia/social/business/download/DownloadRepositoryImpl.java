/*
 * Implements each repository operation in the same way: it fetches GameService through the
 * inherited getService, calls one endpoint with the given or fixed arguments, and converts the
 * result with CommonUtils.toLiveData. Every method passes toLiveData the same two string
 * arguments. Only the endpoint, its arguments and the result type differ between methods.
 */
package com.talrolia.social.business.download;

import androidx.lifecycle.LiveData;

import com.talrolia.social.business.chat.CommonUtils;
import com.talrolia.social.business.entity.CommentInfoVo;
import com.talrolia.social.business.entity.CommentParams;
import com.talrolia.social.business.entity.DownloadGameResult;
import com.talrolia.social.business.entity.GameBannerVo;
import com.talrolia.social.business.entity.GameInfoVo;
import com.talrolia.social.business.entity.GameType;
import com.talrolia.social.business.entity.PackType;
import com.talrolia.social.business.entity.PageTowParams;
import com.talrolia.social.business.service.GameService;

import java.util.List;

import qncx.external.common.base.Resource;
import qncx.external.common.network.SimpleRepository;
import qncx.external.common.network.model.Page;

/**
 * Each method requests GameService through getService on every call instead of holding it in a
 * field.
 */
public final class DownloadRepositoryImpl extends SimpleRepository implements DownloadRepository {
    @Override
    public LiveData<Resource<Page<DownloadGameResult>>> getHotGame(int page, int size) {
        // Backs the recommendGame stream of DownLoadViewModel, passing page and size through
        // unchanged.
        return CommonUtils.toLiveData(getService(GameService.class)
                .getHotGame(page, size),
                "getService(GameService::\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData<Resource<Page<DownloadGameResult>>> getGameList(int page, int size) {
        // Has the same shape as getHotGame but calls getGameList, and backs the gameList stream.
        return CommonUtils.toLiveData(getService(GameService.class)
                .getGameList(page, size),
                "getService(GameService::\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData<Resource<Object>> getGameDetails(int gameId) {
        // Takes a bare game id and yields an untyped Object result.
        return CommonUtils.toLiveData(getService(GameService.class).gameDetails(gameId),
                "getService(GameService::\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData<Resource<Page<GameBannerVo>>> getGameBanner() {
        // Both paging arguments are fixed at 1 and 100, so callers supply none.
        return CommonUtils.toLiveData(getService(GameService.class).getGameBanner(1, 100),
                "getService(GameService::\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData<Resource<List<GameInfoVo>>> getGameRank(PageTowParams page) {
        // Only getType and getSize are sent; any other field of PageTowParams is dropped here.
        return CommonUtils.toLiveData(getService(GameService.class).getGameRank(page.getType(), page.getSize()),
                "getService(GameService::\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData<Resource<List<PackType>>> getPackList(int page) {
        // The second argument, the page size, is a fixed 20.
        return CommonUtils.toLiveData(getService(GameService.class).onGiftPackList(page, 20),
                "getService(GameService::\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData<Resource<Object>> onReceivePack(int id) {
        // The pack id goes straight to the service, and the result is an untyped Object.
        return CommonUtils.toLiveData(getService(GameService.class).onReceivePack(id),
                "getService(GameService::\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData<Resource<List<GameType>>> getHomeGameList() {
        return CommonUtils.toLiveData(getService(GameService.class).getHomeGameList(),
                "getService(GameService::\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData<Resource<Page<CommentInfoVo>>> gameCommentsGame(int page, int gameId) {
        // The service takes the game id first, so the two parameters are swapped; for example,
        // gameCommentsGame(2, 7) calls the service with (7, 2, 50).
        return CommonUtils.toLiveData(getService(GameService.class).gameCommentsGame(gameId,page, 50),
                "getService(GameService::\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData<Resource<Object>> onCommentsGame(CommentParams commentParams) {
        // The CommentParams built by postComments, holding game id, user id and content, is sent
        // whole.
        return CommonUtils.toLiveData(getService(GameService.class).onCommentsGame(commentParams),
                "getService(GameService::\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData<Resource<Object>> downGameCount(int id) {
        // Sends the game id unchanged and yields an untyped result.
        return CommonUtils.toLiveData(getService(GameService.class).downGameCount(id),
                "getService(GameService::\u2026scribeOn(Schedulers.io())", "of(single)");
    }
}
