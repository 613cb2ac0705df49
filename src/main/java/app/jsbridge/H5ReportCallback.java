/*
 * Sends one stats event for each completed or failed H5 request, then forwards the outcome to an
 * optional delegate. Both events use reportPrefix with an "_H5" suffix, the elapsed-realtime clock
 * and a result code. Cancellation reports nothing. Callers set the public delegate after
 * construction, and each forward clears it, so it hears at most one outcome.
 */
package app.jsbridge;

import util.CommonUtils;

import android.content.Context;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import stats.StatsReporter;
import callback.BridgeError;
import callback.RequestCallback;
import callback.ResponseCallback;

public final class H5ReportCallback extends RequestCallback {
    public final String reportPrefix;
    public final String reportName;

    public ResponseCallback delegate;

    public H5ReportCallback(Context context, String reportSurfaceName) {
        WeakReference<Context> weakContext = new WeakReference<>(context);

        this.reportPrefix = "";
        this.reportName = reportSurfaceName;
        this.delegate = null;
    }

    @Override
    public void onCancel() {
        if (delegate != null) {
            delegate.onCancel();
            delegate = null;
        }
    }

    @Override
    public void onComplete(Object result) {
        JSONObject rspjson = (JSONObject) result;
        // The response's "ret" field is the reported code, and a response without it reports -6. A
        // result that is not a JSONObject fails the cast above.
        StatsReporter.getInstance().report(
            CommonUtils.concat(new StringBuilder(), reportPrefix, "_H5"),
            SystemClock.elapsedRealtime(),
            0L,
            0L,
            rspjson.optInt("ret", -6),
            reportName
        );
        if (delegate != null) {
            delegate.onComplete(rspjson);
            delegate = null;
        }
    }

    @Override
    public void onError(BridgeError err) {
        String rp = reportName;
        // When the error carries a message, it is combined with reportName, so the stats label
        // also shows the cause.
        if (err.errorMessage != null) {
            rp = com.talrolia.social.business.chat.CommonUtils.concatStrings(err.errorMessage, reportName);
        }
        StatsReporter.getInstance().report(
            CommonUtils.concat(new StringBuilder(), reportPrefix, "_H5"),
            SystemClock.elapsedRealtime(),
            0L,
            0L,
            err.errorCode,
            rp
        );
        if (delegate != null) {
            delegate.onError(err);
            delegate = null;
        }
    }
}
