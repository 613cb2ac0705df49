/*
 * Declares the data operations behind the download screens, each returning a LiveData that carries
 * the result of one request wrapped in a Resource, whether a list, a Page of items or an untyped
 * Object.
 */
package com.talrolia.social.business.download;

import androidx.lifecycle.LiveData;

import com.talrolia.social.business.entity.CommentInfoVo;
import com.talrolia.social.business.entity.CommentParams;
import com.talrolia.social.business.entity.DownloadGameResult;
import com.talrolia.social.business.entity.GameBannerVo;
import com.talrolia.social.business.entity.GameInfoVo;
import com.talrolia.social.business.entity.GameType;
import com.talrolia.social.business.entity.PackType;
import com.talrolia.social.business.entity.PageTowParams;

import java.util.List;

import qncx.external.common.base.Resource;
import qncx.external.common.network.model.Page;

public interface DownloadRepository {
    LiveData<Resource<Page<DownloadGameResult>>> getHotGame(int page, int size);

    LiveData<Resource<Page<DownloadGameResult>>> getGameList(int page, int size);

    LiveData<Resource<Object>> getGameDetails(int gameId);

    LiveData<Resource<Page<GameBannerVo>>> getGameBanner();

    /**
     * Takes the whole PageTowParams, but DownloadRepositoryImpl reads only its type and size.
     */
    LiveData<Resource<List<GameInfoVo>>> getGameRank(PageTowParams page);

    LiveData<Resource<List<PackType>>> getPackList(int page);

    LiveData<Resource<Object>> onReceivePack(int id);

    LiveData<Resource<List<GameType>>> getHomeGameList();

    /**
     * Page comes before game id in this signature, and the implementation swaps them for the
     * service call.
     */
    LiveData<Resource<Page<CommentInfoVo>>> gameCommentsGame(int page,int gameId);

    LiveData<Resource<Object>> onCommentsGame(CommentParams commentParams);

    LiveData<Resource<Object>> downGameCount(int id);
}
