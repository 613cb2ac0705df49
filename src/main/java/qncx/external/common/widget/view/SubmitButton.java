package qncx.external.common.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A submit button with four states: ready (its own text), in progress, succeeded and failed. */
public class SubmitButton extends AppCompatButton {
    private final CharSequence label;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable resetTask = this::reset;

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = getText();
    }

    public void reset() {
        handler.removeCallbacks(resetTask);
        setEnabled(true);
        setText(label);
    }

    public void showProgress() {
        handler.removeCallbacks(resetTask);
        setEnabled(false);
        setText("…");
    }

    public void showSucceed() {
        showSucceed(0);
    }

    /** Shows success; after ms (when above 0) the button returns to ready. */
    public void showSucceed(long ms) {
        show("✓", ms);
    }

    public void showError(long ms) {
        show("✕", ms);
    }

    private void show(CharSequence text, long ms) {
        handler.removeCallbacks(resetTask);
        setEnabled(false);
        setText(text);
        if (ms > 0) handler.postDelayed(resetTask, ms);
    }
}
