/*
 * A distinct BizException subtype that callers can catch on its own; each constructor passes its
 * arguments unchanged to the matching BizException constructor.
 */
package com.talrolia.social.business.login;

import qncx.external.common.base.BizException;

public final class LoginAlreadyException extends BizException {
    public LoginAlreadyException(String errorMsg) {
        super(errorMsg);
    }

    public LoginAlreadyException(String errorMsg, Throwable cause) {
        super(errorMsg, cause);
    }

    public LoginAlreadyException(String errorMsg, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(errorMsg, cause, enableSuppression, writableStackTrace);
    }

    public LoginAlreadyException(Throwable cause) {
        super(cause);
    }

    /**
     * Implicitly calls BizException's no-argument constructor, so this class sets no message.
     */
    public LoginAlreadyException() {
    }
}
