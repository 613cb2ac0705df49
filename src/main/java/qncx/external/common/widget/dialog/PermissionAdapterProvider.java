/*
 * Singleton zero-argument function that LazyKt.lazy calls once to build a fresh PermissionAdapter.
 * The super(0) call declares its arity of zero.
 */
package qncx.external.common.widget.dialog;

/**
 * Creates the adapter lazily for {@link PermissionDialog}.
 */
final class PermissionAdapterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PermissionAdapterProvider INSTANCE = new PermissionAdapterProvider();

    public PermissionAdapterProvider() {
        super(0);
    }

    @Override
    public final PermissionAdapter invoke() {
        return new PermissionAdapter();
    }
}
