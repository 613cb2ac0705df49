/*
 * Base context key that stores a transform function and a root key. When such keys are chained,
 * each one resolves to the same root: the first key in the chain that is not an
 * AbstractContextKey.
 */
package app.coroutine;

import functions.Function1;

import internal.Intrinsics;

import lambdas.KeyFunction;

public abstract class AbstractContextKey implements ContextKey {

    public final Function1 transform;

    public final ContextKey rootKey;

    public AbstractContextKey(ContextKey baseKey, KeyFunction transform) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.transform = transform;
        // A key built on another abstract key shares that key's root.
        this.rootKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).rootKey : baseKey;
    }
}
