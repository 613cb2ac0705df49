/*
 * Declares a final subclass of BaseBridgeHandler that adds no members.
 */
package app.jsbridge;

public final class BridgeCallbackBase extends BaseBridgeHandler {
}
