/*
 * Adapts one of two static turntable delete helpers into an RxJava Function, choosing between them
 * by the kind code fixed at construction and passing the stored params along with each incoming
 * value.
 */
package com.talrolia.social.business.turntable;

import io.reactivex.functions.Function;

public final class TurntableDeleteMapper implements Function {
    public final int kind;
    public final TurntableViewModel.TurntableDeleteParams params;

    public TurntableDeleteMapper(TurntableViewModel.TurntableDeleteParams params, int i) {
        this.kind = i;
        this.params = params;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        TurntableViewModel.TurntableDeleteParams params2 = this.params;
        // Kind 0 selects the history delete; any other value, not only 1, selects the plain
        // delete.
        switch (i) {
            case 0:
                return TurntableRepository.invokeTurntableHistoryDelete(params2, obj);
            default:
                return TurntableRepository.invokeTurntableDelete(params2, obj);
        }
    }
}
