// Stands in for Mojito's MojitoBuilder (not served here): what the viewer opens, and at which image.
package net.mikaelzero.mojito;

import java.util.List;
import net.mikaelzero.mojito.interfaces.IProgress;
import net.mikaelzero.mojito.interfaces.OnMojitoListener;
import net.mikaelzero.mojito.loader.InstanceLoader;
import net.mikaelzero.mojito.ui.ImageMojitoActivity;

public final class MojitoBuilder {
    private List<String> urls;
    private int position;

    public List<String> getUrls() { return urls; }
    public void setUrls(List<String> urls) { this.urls = urls; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }

    /** Sets the viewer-wide progress loader (ImageMojitoActivity.progressLoader). */
    public void progressLoader(InstanceLoader<IProgress> loader) {
        ImageMojitoActivity.progressLoader = loader;
    }

    /** Sets the viewer-wide listener (ImageMojitoActivity.mojitoListener). */
    public void mojitoListener(OnMojitoListener listener) {
        ImageMojitoActivity.mojitoListener = listener;
    }

    /** Leaves the viewer without a listener. */
    public void mojitoListener() {
        mojitoListener(null);
    }
}
