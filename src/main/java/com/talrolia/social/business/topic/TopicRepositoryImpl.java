/*
 * Wraps topic, feed, comment, gift and wallet requests as RxJava Singles, mostly built from
 * TopicService, subscribed on the io scheduler and returned through RxLiveData.of so callers
 * receive LiveData. Most methods are a one-call pass-through. createTopic uploads local image
 * paths one by one and rewrites the request before posting it. getSquareTypeList runs three feed
 * requests in sequence and merges them into one list. Several calls send a check flag of "Yes"
 * only when the app's package name contains a fixed marker.
 */
package com.talrolia.social.business.topic;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.talrolia.social.business.entity.CommentParam;
import com.talrolia.social.business.entity.CreateTopicReq;
import com.talrolia.social.business.entity.DeleteDynamicParams;
import com.talrolia.social.business.entity.GiveRewards;
import com.talrolia.social.business.entity.RedeemGiftPack;
import com.talrolia.social.business.entity.TopicReq;
import com.talrolia.social.business.service.TopicService;
import com.talrolia.social.business.user.TxFileUpload;
import com.talrolia.social.utils.PublicMethodKt;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import qncx.external.common.base.RxLiveData;
import qncx.external.common.network.SimpleRepository;
import qncx.external.common.network.model.Page;

import com.blankj.utilcode.util.AppUtils;

public final class TopicRepositoryImpl extends SimpleRepository implements TopicRepository {

    @Override
    public LiveData createTopic(CreateTopicReq topic) {
        Single single;

        // Only an explicitly empty image list skips the upload step
        if (topic.getPathUrl() != null && topic.getPathUrl().size() == 0) {
            // The check flag is set in both branches, so a post with images and one without are
            // flagged the same way.
            if (AppUtils.getAppPackageName().contains("huawei")) {
                topic.setCheck("Yes");
            }

            // With no images to upload, the request object is posted exactly as given.
            single = getService(TopicService.class).postTopic(topic).subscribeOn(Schedulers.io());
        } else {
            // A null image list also reaches this branch; the map step then writes an empty list
            // back, so the posted request never carries a null pathUrl.
            Single<CreateTopicReq> just = Single.just(topic);

            single = just
                    .subscribeOn(Schedulers.io())
                    .map(createTopicReq -> {
                        ArrayList<String> path = new ArrayList<>();

                        if (createTopicReq.getPathUrl() != null) {
                            for (String s : createTopicReq.getPathUrl()) {
                                // Uploads run synchronously on the io thread in list order, so the
                                // uploaded results keep the order of the local paths. A thrown
                                // upload error ends the Single in error and nothing is posted.
                                path.add(TxFileUpload.INSTANCE.uploadSync(s, 2));
                            }
                        }
                        // The caller's request object is changed in place: its local paths are
                        // replaced by the upload results.
                        createTopicReq.setPathUrl(path);

                        return createTopicReq;
                    })
                    .flatMap(it -> {
                        // The flag is set only after all uploads succeed, just before the post.
                        if (AppUtils.getAppPackageName().contains("huawei")) {
                            it.setCheck("Yes");
                        }

                        return getService(TopicService.class).postTopic(it);
                    });
        }

        return RxLiveData.of(single);
    }

    @Override
    public LiveData getSquareList(int current, int size, String type) {
        String str;

        // The package name is sent only with "Yes". With "No" that argument is null.
        if (AppUtils.getAppPackageName().contains("huawei")) {
            str = "Yes";
        } else {
            str = "No";
        }

        Single squareList = getService(TopicService.class).getSquareList(
                current, size, type, str, "Yes".equals(str) ? AppUtils.getAppPackageName() : null
        ).subscribeOn(Schedulers.io());
        return RxLiveData.of(squareList);
    }

    @Override
    public final LiveData getSquareTypeList() {

        // The marker check is done once and reused by all three chained requests.
        boolean isCheck = AppUtils.getAppPackageName().contains("huawei");
        // Every lambda in the chain below shares this list, so results are appended in the order
        // wallpaper, drawing, newPeople.
        ArrayList<TopicReq> listData = new ArrayList<>();

        // Each category is asked for page 1 with size 1. The next request starts only after the
        // previous one succeeds, and any failure ends the whole Single in error.
        Single<Page<TopicReq>> wallpaper = getService(TopicService.class).getSquareList(
                1, 1, "wallpaper", isCheck ? "Yes" : "No", isCheck ? AppUtils.getAppPackageName() : null
        ).subscribeOn(Schedulers.io());

        Single flatMap = wallpaper.flatMap(o -> {
            Page page = (Page) o;

            // An empty page adds nothing, and the chain still moves on to the next category.
            if (!page.getContent().isEmpty()) {
                listData.addAll(page.getContent());
            }

            return getService(TopicService.class).getSquareList(
                    1, 1, "drawing", isCheck ? "Yes" : "No", isCheck ? AppUtils.getAppPackageName() : null
            );
        });

        Single flatMap2 = flatMap.flatMap(o -> {
            Page page = (Page) o;
            if (!page.getContent().isEmpty()) {
                listData.addAll(page.getContent());
            }

            return getService(TopicService.class).getSquareList(
                    1, 1, "newPeople", isCheck ? "Yes" : "No", isCheck ? AppUtils.getAppPackageName() : null
            );
        });

        Single map = flatMap2.map(o -> {
            Page page = (Page) o;

            if (!page.getContent().isEmpty()) {
                listData.addAll(page.getContent());
            }
            // The list can be empty when all three pages come back empty.
            return listData;
        });

        return RxLiveData.of(map);
    }

    @Override
    public LiveData getTopicList(int current, int creator, int size) {
        Single topicList = getService(TopicService.class).getTopicList(current, creator, size).subscribeOn(Schedulers.io());
        return RxLiveData.of(topicList);
    }

    @Override
    public LiveData getTopicType() {
        Single topicType = getService(TopicService.class).getTopicType().subscribeOn(Schedulers.io());
        return RxLiveData.of(topicType);
    }

    @Override
    public LiveData getTopicList() {
        // Always asks for page 1 with a fixed size of 100.
        Single topicTypeList = getService(TopicService.class).getTopicTypeList(1, 100).subscribeOn(Schedulers.io());
        return RxLiveData.of(topicTypeList);
    }

    @Override
    public LiveData getUserTopicList(long userId, int current, int size) {
        Single userTopicList = getService(TopicService.class).getUserTopicList(userId, current, size).subscribeOn(Schedulers.io());
        return RxLiveData.of(userTopicList);
    }

    /**
     * The server's response body is discarded. Only the caller-supplied position is passed on, so
     * the list can drop that row.
     */
    @Override
    public LiveData deleteTopic(DeleteDynamicParams params) {
        // The result carries the list position of the deleted item
        Single single = getService(TopicService.class).deleteTopic(params.getTopicId())
                .map(result -> params.getPosition())
                .subscribeOn(Schedulers.io());
        return RxLiveData.of(single);
    }

    @Override
    public LiveData removeLike(long topicId, String type) {
        Single removeLike = getService(TopicService.class).removeLike(topicId, type).subscribeOn(Schedulers.io());
        return RxLiveData.of(removeLike);
    }

    @Override
    public LiveData postLike(long topicId, String type) {
        Single postLike = getService(TopicService.class).postLike(topicId, type).subscribeOn(Schedulers.io());
        return RxLiveData.of(postLike);
    }

    @Override
    public LiveData getCommentList(long topicId, int current) {
        // Comments are paged with a fixed size of 20. The service takes the page number first and
        // the topic id last.
        Single onCommentList = getService(TopicService.class).onCommentList(current, 20, topicId).subscribeOn(Schedulers.io());
        return RxLiveData.of(onCommentList);
    }

    @Override
    public LiveData putComment(CommentParam comment) {
        Single next = getService(TopicService.class).onComment(comment).subscribeOn(Schedulers.io());
        return RxLiveData.of(next);
    }

    @Override
    public LiveData saveImg(Context context, String imgUrl) {
        Single just = Single.just(imgUrl);
        // The upstream value is ignored in favour of the captured imgUrl, which holds the same
        // string.
        Single single = just.subscribeOn(Schedulers.io()).map(s -> {
            // Passing Integer.MIN_VALUE for both sizes is Glide's original-size request. get()
            // blocks until the load finishes, so this step needs the io thread.
            Bitmap loadBitmap = Glide.with(context).asBitmap().load(imgUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            // Takes the full region of the loaded bitmap, from (0, 0) through its whole width and
            // height.
            Bitmap saveBitmap = Bitmap.createBitmap(loadBitmap, 0, 0, loadBitmap.getWidth(), loadBitmap.getHeight());

            // The gallery helper must return exactly 2 for "ok", and any other value gives
            // "error". A failed image load instead ends the Single in error.
            if (PublicMethodKt.saveImageToGallery(context, saveBitmap) == 2) {
                return "ok";
            } else {
                return "error";
            }
        });
        return RxLiveData.of(single);
    }

    @Override
    public LiveData getFindType(int current, int type) {
        Single findType = getService(TopicService.class).getFindType(current, type).subscribeOn(Schedulers.io());
        return RxLiveData.of(findType);
    }

    @Override
    public LiveData searchTopic(String content) {
        Single searchTopic = getService(TopicService.class).searchTopic(content).subscribeOn(Schedulers.io());
        return RxLiveData.of(searchTopic);
    }

    @Override
    public final LiveData getLocationTopic(String location, int id, int id2) {
        Single locationTopic = getService(TopicService.class).getLocationTopic(location, id, id2).subscribeOn(Schedulers.io());
        return RxLiveData.of(locationTopic);
    }

    @Override
    public LiveData redeemGiftPack(RedeemGiftPack redeem) {
        Single redeemGiftPack = getService(TopicService.class).redeemGiftPack(redeem).subscribeOn(Schedulers.io());
        return RxLiveData.of(redeemGiftPack);
    }

    @Override
    public LiveData onGiftPackList(int page, int type) {
        // Gift pack pages use a fixed size of 20, placed between the page and type arguments.
        Single onGiftPackList = getService(TopicService.class).onGiftPackList(page, 20, type).subscribeOn(Schedulers.io());
        return RxLiveData.of(onGiftPackList);
    }

    @Override
    public LiveData giftMenuList() {
        Single giftMenuList = getService(TopicService.class).giftMenuList().subscribeOn(Schedulers.io());
        return RxLiveData.of(giftMenuList);
    }

    @Override
    public LiveData giveRewards(GiveRewards giveRewards) {
        Single giveRewards2 = getService(TopicService.class).giveRewards(giveRewards).subscribeOn(Schedulers.io());
        return RxLiveData.of(giveRewards2);
    }

    @Override
    public LiveData walletDetail() {
        Single walletDetail = getService(TopicService.class).walletDetail().subscribeOn(Schedulers.io());
        return RxLiveData.of(walletDetail);
    }

    @Override
    public final LiveData giftInfoHistory(int creator) {
        // Gift history is requested with a fixed size of 20 after the creator id.
        Single giftInfoHistory = getService(TopicService.class).giftInfoHistory(creator, 20).subscribeOn(Schedulers.io());
        return RxLiveData.of(giftInfoHistory);
    }
}
