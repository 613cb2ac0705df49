/*
 * Resolves host names through the platform's InetAddress.getAllByName and returns the addresses as
 * a List. A NullPointerException from that lookup is wrapped in an UnknownHostException that names
 * the host and keeps the original exception as its cause. Other failures propagate unchanged. One
 * shared INSTANCE serves all the interfaces it implements, and its update method does nothing.
 */
package app.coroutine;

import cachekey.KeyUpdater;

import collections.ArrayHelper;

import internal.Intrinsics;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.List;

import network.HostLookup;
import network.NetworkHook;
import network.NetworkSetting;

public final class SystemDnsResolver implements ContextKey, NetworkHook, HostLookup, NetworkSetting, KeyUpdater {
    public static final SystemDnsResolver INSTANCE = new SystemDnsResolver();

    @Override
    public void update(byte[] message, Object response, MessageDigest digest) {}

    @Override
    public List lookup(String host) {
        try {
            // The null check sits inside the outer try, so its failure is rethrown through
            // sneakyThrow like any other.
            Intrinsics.checkNotNullParameter(host, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(host);
                Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                return ArrayHelper.toList(allByName);
            } catch (NullPointerException e) {
                Throwable error = new UnknownHostException(Intrinsics.concat("Broken system behaviour for dns lookup of ", host));
                error.initCause(e);
                throw error;
            }
        } catch (Throwable thrown) {
            // This outer catch lets the checked UnknownHostException, and anything else thrown,
            // leave a method that declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
