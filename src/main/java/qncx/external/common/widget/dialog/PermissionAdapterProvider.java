package qncx.external.common.widget.dialog;

/**
 * Creates the adapter lazily for {@link PermissionDialog}.
 */
final class PermissionAdapterProvider extends f9.g_2 implements e9.a_2 {
    public static final PermissionAdapterProvider INSTANCE = new PermissionAdapterProvider();

    public PermissionAdapterProvider() {
        super(0);
    }

    @Override
    public final PermissionAdapter invoke() {
        return new PermissionAdapter();
    }
}
