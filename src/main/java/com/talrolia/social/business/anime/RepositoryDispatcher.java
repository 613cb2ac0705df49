package com.talrolia.social.business.anime;

import com.talrolia.social.business.chat.ChatRepository;
import com.talrolia.social.business.paradise.ParadiseRepositoryImpl;
import com.talrolia.social.business.topic.TopicRepositoryImpl;
import com.talrolia.social.business.turntable.TurntableRepository;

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
        int caseId = this.caseId;
        Function1 mapper = this.mapper;
        // Each case number is bound to one fixed static helper. Any value outside 0–16, negatives
        // included, falls through to TurntableRepository.applySelector, so renumbering a case
        // silently reroutes it.
        switch (caseId) {
            case 0:
                return AnimeRepositoryImpl.applyConverter(mapper, obj);
            case 1:
                return AnimeRepositoryImpl.applyMapper(mapper, obj);
            case 2:
                return ChatRepository.applyConverter(mapper, obj);
            case 3:
                return ChatRepository.applyTransform(mapper, obj);
            case 4:
                return ChatRepository.applyMapper(mapper, obj);
            case 5:
                return ParadiseRepositoryImpl.applyConverter(mapper, obj);
            case 6:
                return ParadiseRepositoryImpl.applyMapper(mapper, obj);
            case 7:
                return ParadiseRepositoryImpl.applyTransform(mapper, obj);
            case 8:
                return TopicRepositoryImpl.applyParser(mapper, obj);
            case 9:
                return TopicRepositoryImpl.applyExtractor(mapper, obj);
            case 10:
                return TopicRepositoryImpl.applyTransform(mapper, obj);
            case 11:
                return TopicRepositoryImpl.applySelector(mapper, obj);
            case 12:
                return TopicRepositoryImpl.applyMapper(mapper, obj);
            case 13:
                return TopicRepositoryImpl.applyConverter(mapper, obj);
            case 14:
                return TurntableRepository.applyTransform(mapper, obj);
            case 15:
                return TurntableRepository.applyConverter(mapper, obj);
            case 16:
                return TurntableRepository.applyMapper(mapper, obj);
            default:
                return TurntableRepository.applySelector(mapper, obj);
        }
    }
}
