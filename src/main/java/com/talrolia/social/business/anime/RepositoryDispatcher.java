package com.talrolia.social.business.anime;

import com.talrolia.social.business.paradise.ParadiseRepositoryImpl;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

/**
 * Rx mapping function that forwards to the repository helper selected by {@code caseId}.
 */
public final class RepositoryDispatcher implements Function {

    /**
     * Fixed at construction, so one instance always dispatches to the same helper.
     */
    public final int caseId;

    public final Function1 mapper;

    public RepositoryDispatcher(int caseId, Function1 mapper) {
        this.caseId = caseId;
        this.mapper = mapper;
    }

    /**
     * Passes obj and the stored mapper to the chosen helper unchanged and returns whatever that
     * helper returns.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Each case number is bound to one fixed static helper. The anime, chat, topic and turntable
        // cases (nothing builds them: those repositories map in their own lambdas) apply the mapper
        // as their helpers would, like any value outside 0–16.
        switch (caseId) {
            case 0:
                return mapper.invoke(obj);
            case 1:
                return mapper.invoke(obj);
            case 2:
                return mapper.invoke(obj);
            case 3:
                return mapper.invoke(obj);
            case 4:
                return mapper.invoke(obj);
            case 5:
                return ParadiseRepositoryImpl.mapAudioProgress(mapper, obj);
            case 6:
                return ParadiseRepositoryImpl.mapCreateParadise(mapper, obj);
            case 7:
                return ParadiseRepositoryImpl.flatMapCreateParadise(mapper, obj);
            case 8:
                return mapper.invoke(obj);
            case 9:
                return mapper.invoke(obj);
            case 10:
                return mapper.invoke(obj);
            case 11:
                return mapper.invoke(obj);
            case 12:
                return mapper.invoke(obj);
            case 13:
                return mapper.invoke(obj);
            case 14:
                return mapper.invoke(obj);
            case 15:
                return mapper.invoke(obj);
            case 16:
                return mapper.invoke(obj);
            default:
                return mapper.invoke(obj);
        }
    }
}
