/*
 * Contract for a keyed context: look up or remove by key, fold over elements, combine contexts.
 */
package app.coroutine;

import functions.Function2;

public interface CoroutineContext {

    public ContextElement get(ContextKey key);

    public Object fold(Object initial, Function2 operation);

    public CoroutineContext minusKey(ContextKey key);

    public CoroutineContext plus(CoroutineContext context);
}
