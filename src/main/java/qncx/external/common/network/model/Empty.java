package qncx.external.common.network.model;

/**
 * Stands for a successful response whose result is null.
 */
public final class Empty {
    public static final Empty EMPTY = new Empty();

    private Empty() {
    }
}
