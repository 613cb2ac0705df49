/*
 * Unchecked exception for business-rule failures; RxLiveData copies its message into the error
 * Resource, while plain exceptions leave that message null.
 */
package qncx.external.common.base;

/**
 * Exception related to business rules.
 */
public class BizException extends RuntimeException {

    public BizException(String s) {
        super(s);
    }

    public BizException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public BizException(String s, Throwable throwable, boolean b, boolean b1) {
        super(s, throwable, b, b1);
    }

    public BizException(Throwable throwable) {
        super(throwable);
    }

    public BizException() {
    }
}
