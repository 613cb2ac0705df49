/*
 * Wraps a Kotlin Function1 as an RxJava Function, routing each apply call to one of fifteen static
 * helpers picked by the kind code. Each helper receives the same stored function and the incoming
 * value, so one class serves many map and flatMap steps of the user repository.
 */
package com.talrolia.social.business.user;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class UserRepositoryDispatcher implements Function {
    /**
     * Fixed at construction; unlike the other adapters in these files, this constructor takes the
     * kind first and the function second.
     */
    public final int kind;
    public final Function1 function;

    public UserRepositoryDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        // Cases 0 to 13 each select their own helper; every other value, including negatives and
        // anything above 13, goes to flatMapBgImg$lambda15, so an out-of-range kind returns that
        // helper's result rather than throwing.
        switch (i) {
            case 0:
                return UserRepositoryImpl$updateBgImg$single$2.setSelfInfoEmitter$lambda2$lambda1(function1, obj);
            case 1:
                return UserRepositoryImpl$updateUserInfo$single$2.setSelfInfoEmitter$lambda2$lambda1(function1, obj);
            case 2:
                return UserRepositoryImpl.flatMapTmSign$lambda29(function1, obj);
            case 3:
                return UserRepositoryImpl.mapUserInfoById$lambda8(function1, obj);
            case 4:
                return UserRepositoryImpl.mapUserInfoResult$lambda12(function1, obj);
            case 5:
                return UserRepositoryImpl.flatMapUserInfoSave$lambda19(function1, obj);
            case 6:
                return UserRepositoryImpl.flatMapUserInfoUpload$lambda17(function1, obj);
            case 7:
                return UserRepositoryImpl.mapUpdatedUserInfo$lambda13(function1, obj);
            case 8:
                return UserRepositoryImpl.flatMapUserInfoSingle$lambda21(function1, obj);
            case 9:
                return UserRepositoryImpl.mapOffNo$lambda23(function1, obj);
            case 10:
                return UserRepositoryImpl.mapAgreement$lambda18(function1, obj);
            case 11:
                return UserRepositoryImpl.mapAvatarUserInfo$lambda11(function1, obj);
            case 12:
                return UserRepositoryImpl.mapUpdatedUserExp$lambda14(function1, obj);
            case 13:
                return UserRepositoryImpl.mapBgImgUserInfo$lambda10(function1, obj);
            default:
                return UserRepositoryImpl.flatMapBgImg$lambda15(function1, obj);
        }
    }
}
