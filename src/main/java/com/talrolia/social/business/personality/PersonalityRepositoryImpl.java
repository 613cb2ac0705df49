/*
 * Implements PersonalityRepository by fetching the ProductService network interface through
 * SimpleRepository.getService on every call and handing each returned Single, with the same two
 * fixed string arguments, to CommonUtils.toLiveData. The class keeps no fields of its own, so the
 * methods are independent and can be called in any order.
 */
package com.talrolia.social.business.personality;

import androidx.lifecycle.LiveData;

import com.talrolia.social.business.chat.CommonUtils;
import com.talrolia.social.business.entity.LearnVO;
import com.talrolia.social.business.service.ProductService;

import java.util.ArrayList;

import qncx.external.common.network.SimpleRepository;

public final class PersonalityRepositoryImpl extends SimpleRepository implements PersonalityRepository {
    @Override
    public LiveData getTopic() {
        return CommonUtils.toLiveData(getService(ProductService.class).getTopic(),
                "getService(ProductServic\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData submitLearn(ArrayList<LearnVO> datas) {
        return CommonUtils.toLiveData(getService(ProductService.class).submitLearn(datas),
                "getService(ProductServic\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData queryLearn() {
        // queryLearn is served by the queryPersonal endpoint (userPersonality/find/my), so its
        // value has the PersonalVo type that queryPersonal declares.
        return CommonUtils.toLiveData(getService(ProductService.class).queryPersonal(),
                "getService(ProductServic\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData queryGame(String keyWord) {
        // The keyword is passed through unchanged, and ProductService sends it as the keyWord
        // query parameter.
        return CommonUtils.toLiveData(getService(ProductService.class).queryGame(keyWord),
                "getService(ProductServic\u2026scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData queryUser(String keyWord) {
        return CommonUtils.toLiveData(getService(ProductService.class).queryUser(keyWord),
                "getService(ProductServic\u2026scribeOn(Schedulers.io())", "of(single)");
    }
}
