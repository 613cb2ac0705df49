/*
 * Context element type whose constant initialValue is always 0.
 */
package app.coroutine;

public interface DefaultElement extends ContextElement {

    static int computeInitialValue() {
        return 0;
    }

    final int initialValue = computeInitialValue();
}
