// Stands in for Mojito's InstanceLoader: makes a fresh instance (one progress view per page).
package net.mikaelzero.mojito.loader;

public interface InstanceLoader<T> {
    T providerInstance();
}
