/*
 * Fills a permission prompt whose list entries and next-button action depend on type, while the
 * cancel button only dismisses. A click goes through PermissionClickListener or
 * PermissionConfirmListener to a static entry point. That entry point dismisses the dialog and
 * starts an XXPermissions request. The request's PermissionCallback action then selects a result
 * handler, and every result handler ends by passing allGranted to isGranted. The link text turns
 * two hot words into spans that broadcast an agreement-page intent carrying the matching entry of
 * urls.
 */
package qncx.external.common.widget.dialog;

import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import java.util.ArrayList;
import java.util.List;

import qncx.external.common.R;
import qncx.external.common.constants.Intents;
import qncx.external.common.databinding.DialogPermissionBinding;
import qncx.external.common.utils.BroadcastKt;
import qncx.external.common.widget.colortext.ITextviewClickable;
import qncx.external.common.widget.colortext.UtilityControl;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public final class PermissionDialog extends BaseDialog<DialogPermissionBinding> {

    /**
     * Created on the first getMAdapter call, which happens in bindView.
     */
    private final Lazy adapter;
    /**
     * Receives only the allGranted flag. The permission list given to each handler is not
     * forwarded.
     */
    private final Function1 isGranted;
    /**
     * Read in bindView: 1 location, 2 phone state, 3 album and camera, 4 album and install. Any
     * other value leaves the list empty and nextBtn without a listener.
     */
    private int type;
    /**
     * Indexed by span position: urls[0] for the first hot word and urls[1] for the second. The
     * array needs at least two entries for both spans to work.
     */
    private String[] urls;

    public PermissionDialog(String[] urls, int type, Function1<? super Boolean, Unit> isGranted) {

        super(R.style.PromptDialogStyle);
        this.urls = urls;
        this.type = type;
        this.isGranted = isGranted;

        // The provider is a shared singleton, but lazy still gives each dialog its own adapter
        // because invoke builds a new one.
        this.adapter = LazyKt.lazy(PermissionAdapterProvider.INSTANCE);
    }

    /**
     * Dismisses first, then requests the list held by the Ref. Callback action 2 routes the result
     * through onGrantedNotifyResult to handleGroupPermissionsResult.
     */
    private static final void requestGroupPermissions(PermissionDialog this$0, Ref.ObjectRef permissions, View view) {
        this$0.dismiss();
        XXPermissions.with(this$0).permission((List) permissions.element).request(new PermissionCallback(this$0, 2));
    }

    /**
     * Same as the checked variant but with unchecked(). Callback action 0 routes the result to
     * handleUncheckedPermissionsResult.
     */
    private static final void requestGroupPermissionsUnchecked(PermissionDialog this$0, Ref.ObjectRef permissions, View view) {
        this$0.dismiss();
        XXPermissions.with(this$0).permission((List) permissions.element).unchecked().request(new PermissionCallback(this$0, 0));
    }

    // Entry points used by the click and permission listeners of this package.

    public static void onPermissionsUncheckedClicked(PermissionDialog dialog, Ref.ObjectRef permissions, View view) {
        requestGroupPermissionsUnchecked(dialog, permissions, view);
    }

    /**
     * dismissOnCancel only dismisses and does not call isGranted, so cancelling gives the caller
     * no result.
     */
    public static void onDismissClicked(PermissionDialog dialog, View view) {
        dismissOnCancel(dialog, view);
    }

    public static void onGrantedNotifyResult(PermissionDialog dialog, List permissions, boolean allGranted) {
        handleGroupPermissionsResult(dialog, permissions, allGranted);
    }

    public static void onPermissionsClicked(PermissionDialog dialog, Ref.ObjectRef permissions, View view) {
        requestGroupPermissions(dialog, permissions, view);
    }

    public static void onLocationClicked(PermissionDialog dialog, View view) {
        requestLocation(dialog, view);
    }

    public static void onPhoneStateClicked(PermissionDialog dialog, View view) {
        requestPhoneState(dialog, view);
    }

    public static void onLocationGranted(PermissionDialog dialog, List permissions, boolean allGranted) {
        handleLocationResult(dialog, permissions, allGranted);
    }

    public static void onUncheckedPermissionsGranted(PermissionDialog dialog, List permissions, boolean allGranted) {
        handleUncheckedPermissionsResult(dialog, permissions, allGranted);
    }

    public static void onPhoneStateGranted(PermissionDialog dialog, List permissions, boolean allGranted) {
        handlePhoneStateResult(dialog, permissions, allGranted);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies no default extras for view models created against this dialog.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Requests coarse location through the clicked view's context after dismissing. Action 3 has
     * no case of its own in PermissionCallback, so it falls to the default branch,
     * onLocationGranted.
     */
    private static final void requestLocation(PermissionDialog this$0, View view) {
        this$0.dismiss();
        XXPermissions.with(view.getContext()).unchecked().permission("android.permission.ACCESS_COARSE_LOCATION")
                .request(new PermissionCallback(this$0, 3));
    }

    private static final void handleLocationResult(PermissionDialog this$0, List permissions, boolean allGranted) {
        this$0.isGranted.invoke(allGranted);
    }

    /**
     * Requests READ_PHONE_STATE; callback action 1 leads to handlePhoneStateResult.
     */
    private static final void requestPhoneState(PermissionDialog this$0, View view) {
        this$0.dismiss();
        XXPermissions.with(view.getContext()).unchecked().permission("android.permission.READ_PHONE_STATE")
                .request(new PermissionCallback(this$0, 1));
    }

    private static final void handlePhoneStateResult(PermissionDialog this$0, List permissions, boolean allGranted) {
        this$0.isGranted.invoke(allGranted);
    }

    private static final void handleGroupPermissionsResult(PermissionDialog this$0, List permissions, boolean allGranted) {
        // Logs the permission list and flag before reporting. The unchecked handler below does the
        // same.
        LogUtils.d(permissions + "权限========" + allGranted);
        this$0.isGranted.invoke(allGranted);
    }

    private static final void handleUncheckedPermissionsResult(PermissionDialog this$0, List permissions, boolean allGranted) {
        LogUtils.d(permissions + "权限========" + allGranted);
        this$0.isGranted.invoke(allGranted);
    }

    private static final void dismissOnCancel(PermissionDialog this$0, View view) {
        this$0.dismiss();
    }

    /**
     * The cast is needed because the Lazy field is raw. The first call runs
     * PermissionAdapterProvider.invoke.
     */
    private final PermissionAdapter getMAdapter() {
        return (PermissionAdapter) adapter.getValue();
    }

    /**
     * The list is set up before the switch, so every case can submit to the same adapter. The
     * cancel button is wired after the switch, so it gets its listener for every type.
     */
    @Override
    public View bindView(View view) {
        RecyclerView typeList = (RecyclerView) view.findViewById(R.id.typeList);
        ShapeButton nextBtn = (ShapeButton) view.findViewById(R.id.nextBtn);
        ShapeButton cancelBtn = (ShapeButton) view.findViewById(R.id.cancelBtn);

        Context context = this.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        typeList.setLayoutManager(layoutManager);
        typeList.setAdapter(this.getMAdapter());

        PermissionClickListener clickListener;

        switch (this.type) {
            case 1:
                // A single entry; nextBtn gets listener action 0, which leads to requestLocation.
                ArrayList locationList = CollectionsKt.arrayListOf(new PermissionVo[]{new PermissionVo(R.mipmap.ic_perimssion_location, "地址位置", "应用于附近交友、个人位置信息等功能")});
                this.getMAdapter().submitList(locationList);
                clickListener = new PermissionClickListener(this, 0);
                nextBtn.setOnClickListener(clickListener);
                break;
            case 2:
                ArrayList phoneList = CollectionsKt.arrayListOf(new PermissionVo[]{new PermissionVo(R.mipmap.ic_prmission_phone, "设备信息", "用于登录识别参数，应用于一键登录功能")});
                this.getMAdapter().submitList(phoneList);
                clickListener = new PermissionClickListener(this, 1);
                nextBtn.setOnClickListener(clickListener);
                break;
            case 3:
                // Two entries, album and camera. The permissions requested are whatever
                // Intents.getPERMISSIONS returns at bind time.
                ArrayList mediaList = CollectionsKt.arrayListOf(new PermissionVo[]{new PermissionVo(R.mipmap.ic_permission_album, "相册", "便于进行上传/下载图片"), new PermissionVo(R.mipmap.ic_perimssion_camera, "相机", "应用于照片拍摄，设置头像等功能")});
                this.getMAdapter().submitList(mediaList);
                Ref.ObjectRef permissions = new Ref.ObjectRef();
                permissions.element = Intents.INSTANCE.getPERMISSIONS();
                PermissionConfirmListener confirmListener = new PermissionConfirmListener(this, permissions, 0);
                nextBtn.setOnClickListener(confirmListener);
                break;
            case 4:
                // Reuses the camera icon for the install entry. The list comes from
                // getPERMISSIONS_INSTALL and takes the unchecked request (listener action 1).
                ArrayList installList = CollectionsKt.arrayListOf(new PermissionVo[]{new PermissionVo(R.mipmap.ic_permission_album, "相册", "便于进行上传/下载图片"), new PermissionVo(R.mipmap.ic_perimssion_camera, "安装", "应用下载 安装包后自动安装程序")});
                this.getMAdapter().submitList(installList);
                Ref.ObjectRef installPermissions = new Ref.ObjectRef();
                installPermissions.element = Intents.INSTANCE.getPERMISSIONS_INSTALL();
                PermissionConfirmListener installListener = new PermissionConfirmListener(this, installPermissions, 1);
                nextBtn.setOnClickListener(installListener);
        }

        clickListener = new PermissionClickListener(this, 2);
        cancelBtn.setOnClickListener(clickListener);

        // The try covers only the setup of the link spans. The span click body runs later, outside
        // this block.
        try {
            UtilityControl utilityControl = UtilityControl.INSTANCE;
            utilityControl.setHotWordsText(this.getMBinding().linkText, "更多说明请阅读《服务协议》、《隐私政策》",
                    new String[]{"《服务协议》", "《隐私政策》"},
                    R.color.colorPrimary,
                    new ITextviewClickable() {
                        @Override
                        public void onSpanClick(int index) {
                            Application application = Utils.getApp();
                            // The action comes from Intents. The extras mark the page type and
                            // carry the chosen URL.
                            Intent intent = (new Intent(Intents.INSTANCE.getACTION_START_ACTIVITY()))
                                    .putExtra("START_ACTIVITY_TYPE", "Agreement")
                                    .putExtra("START_ACTIVITY_PARAMS", PermissionDialog.this.getUrls()[index]);
                            // Broadcast through BroadcastKt.sendBroadcastSelf with the application
                            // context, so it does not depend on this dialog still being shown.
                            BroadcastKt.sendBroadcastSelf(application, intent);
                        }
                    });
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        return view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_permission;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String[] getUrls() {
        return this.urls;
    }

    public final void setUrls(String[] urls) {
        this.urls = urls;
    }
}
