/*
 * Wraps one stored object for two RxJava roles: as a SingleOnSubscribe it is used as a TMSign, and
 * as a Function it is used as a UserRepositoryImpl.
 */
package com.talrolia.social.business.user;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

public final class TMSignSingleSubscriber implements SingleOnSubscribe, Function {
    /**
     * Each method casts this field to a different type, so an instance works in only one role and
     * the other throws ClassCastException.
     */
    public final Object source;

    public TMSignSingleSubscriber(Object obj) {
        this.source = obj;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        UserRepositoryImpl$getTMSign$single$1.onSubscribe$lambda0((TMSign) this.source, singleEmitter);
    }

    @Override
    public final Object apply(Object obj) {
        return UserRepositoryImpl.flatMapUserExp$lambda27((UserRepositoryImpl) this.source, obj);
    }
}
