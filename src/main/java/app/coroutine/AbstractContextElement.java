/*
 * Base class for a context element that is also a one-element context. Its key is fixed at
 * construction. fold applies the operation once, to this element. get, minusKey and plus delegate
 * to the shared helpers in ElementDefaults and ContextCombiner.
 */
package app.coroutine;

import contexts.ContextCombiner;
import contexts.ElementDefaults;

import functions.Function2;

import internal.Intrinsics;

public abstract class AbstractContextElement implements ContextElement {

    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCombiner.plus(this, context);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // With initial 0 and an operation that adds one per element, the result is 1.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }
}
