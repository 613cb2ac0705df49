// Stands in for XXPermissions (com.hjq.permissions, not served here): runtime permissions over Android's own APIs.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Checks with checkSelfPermission and asks through a headless Fragment, so a grant reaches onGranted and a refusal onDenied. */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) if (!this.permissions.contains(p)) this.permissions.add(p);
        return this;
    }

    /** XXPermissions' manifest self-check switch: there is no self-check here. */
    public XXPermissions unchecked() {
        return this;
    }

    /**
     * Asks Android for the runtime permissions not yet granted, then reports. Special permissions (all-files access,
     * installing packages, drawing over apps) are granted in Settings, not by a prompt: they are reported as they stand.
     */
    public void request(OnPermissionCallback callback) {
        FragmentActivity activity = findActivity(context);
        List<String> ask = new ArrayList<>();
        // Special permissions are never asked for here, so a missing one goes straight to
        // onDenied, unlike XXPermissions, which opens that permission's Settings page and reports
        // once the user comes back.
        for (String p : permissions) if (!isSpecial(p) && !granted(context, p)) ask.add(p);
        if (activity == null || ask.isEmpty()) {
            report(context, activity, permissions, Collections.emptyMap(), callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.ask = ask.toArray(new String[0]);
        fragment.all = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitNowAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) if (!granted(context, p)) return false;
        return true;
    }

    private static boolean isSpecial(String p) {
        return p.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE) || p.equals(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                || p.equals(Manifest.permission.SYSTEM_ALERT_WINDOW);
    }

    private static boolean granted(Context context, String p) {
        switch (p) {
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return Build.VERSION.SDK_INT < 30 ? granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        : Environment.isExternalStorageManager();
            case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                return context.getPackageManager().canRequestPackageInstalls();
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            default:
                return context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** answers: Android's reply to the request just made; the other permissions are read as they stand. */
    private static void report(Context context, Activity activity, List<String> all, Map<String, Boolean> answers,
            OnPermissionCallback callback) {
        List<String> yes = new ArrayList<>(), no = new ArrayList<>();
        boolean never = false;
        for (String p : all) {
            Boolean answer = answers.get(p);
            if (answer != null ? answer : granted(context, p)) {
                yes.add(p);
            } else {
                no.add(p);
                never |= isSpecial(p) || activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        if (!yes.isEmpty()) callback.onGranted(yes, no.isEmpty());
        if (!no.isEmpty()) callback.onDenied(no, never);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that holds one permission request and removes itself once Android answers. */
    public static final class RequestFragment extends Fragment {
        String[] ask;
        List<String> all;
        OnPermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::done);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (ask == null) { // recreated by the system without its request: nothing to report to
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(ask);
        }

        private void done(Map<String, Boolean> answers) {
            FragmentActivity activity = getActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null && activity != null) report(activity, activity, all, answers, callback);
            callback = null;
        }
    }
}
