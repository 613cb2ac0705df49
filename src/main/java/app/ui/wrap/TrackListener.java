/*
 * Metadata source that also receives per-entry update and removal notifications.
 */
package app.ui.wrap;

public interface TrackListener extends MetadataSource {
    void updateEntry(String id, boolean plural);
    void removeEntry(String id);
}
