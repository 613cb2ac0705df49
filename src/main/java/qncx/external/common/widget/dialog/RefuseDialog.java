/*
 * Blocking consent prompt that cannot be closed by touching outside or pressing back. Agreeing
 * dismisses it and calls isSuccess with true. Disagreeing finishes every tracked activity and
 * exits the process, so isSuccess is never called with false.
 */
package qncx.external.common.widget.dialog;

import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.LinkedList;

import qncx.external.common.R;
import qncx.external.common.databinding.DialogRefuseBinding;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

public final class RefuseDialog extends BaseDialog<DialogRefuseBinding> {

    /**
     * Called only from agree, always with true.
     */
    private final Function1 isSuccess;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View bindView(View view) {
        // Both outside touches and the back button are disabled, so the dialog can only be left
        // through one of its two buttons.
        this.setCanTouchCancel(false);
        this.setCancelable(false);
        TextView infoTextView = (TextView) view.findViewById(R.id.textView14);
        ShapeButton agreeButton = (ShapeButton) view.findViewById(R.id.agreeBtn);
        ShapeButton dontAgreeButton = (ShapeButton) view.findViewById(R.id.agreeNoBtn);
        // The message is built at bind time from AppUtils.getAppName.
        infoTextView.setText(AppUtils.getAppName() + "仅会将您的信息用于提供服务和改善体验,我们将全力保障您的信息安全,请同意后使用。");
        // RefuseClickListener takes 0 for the disagree button and 1 for the agree button.
        RefuseClickListener denyClickListener = new RefuseClickListener(this, 0);
        dontAgreeButton.setOnClickListener(denyClickListener);
        RefuseClickListener confirmClickListener = new RefuseClickListener(this, 1);
        agreeButton.setOnClickListener(confirmClickListener);
        return view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_refuse;
    }

    public RefuseDialog(Function1 isSuccess) {
        super(R.style.PromptDialogStyle);
        this.isSuccess = isSuccess;
    }

    public static void onDisagreeClicked(RefuseDialog dialog, View view) {
        disagreeAndExit(dialog, view);
    }

    public static void onAgreeClicked(RefuseDialog dialog, View view) {
        agree(dialog, view);
    }

    private static final void agree(RefuseDialog dialog, View it) {
        // Dismisses before invoking the callback, so the callback may show another dialog without
        // this one still on screen.
        dialog.dismiss();
        dialog.isSuccess.invoke(true);
    }

    // Finishes every open activity and ends the process.
    private static final void disagreeAndExit(RefuseDialog dialog, View it) {
        dialog.dismiss();
        Iterator iterator = ActivityUtils.getActivityList().iterator();

        while(iterator.hasNext()) {
            Activity activity = (Activity)iterator.next();
            activity.finish();
            // overridePendingTransition(0, 0) suppresses the closing animation of each finished
            // activity.
            activity.overridePendingTransition(0, 0);
        }

        // Ends the process with status 0 right after the finish calls, without waiting for the
        // activities to be destroyed.
        System.exit(0);
    }

    public interface RefuseListener {
        void onConfirm();
    }
}
