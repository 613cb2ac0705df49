/*
 * Holds a SettingActivity and an action code, and on each click forwards the clicked view to one
 * of five static handlers. Codes 0 to 3 select the user agreement, the privacy policy, the exit
 * dialog and the logout dialog.
 */
package com.talrolia.social.activity.mine.setting;

import android.view.View;

/** Forwards a click to the SettingActivity handler selected by {@code action}. */
public final class SettingClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each settings button gets its own listener built with its own code.
     */
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SettingActivity settingActivity = this.activity;
        switch (action) {
            case 0:
                SettingActivity.openUserAgreement(settingActivity, view);
                return;
            case 1:
                SettingActivity.openPrivacyPolicy(settingActivity, view);
                return;
            case 2:
                SettingActivity.showExitDialog(settingActivity, view);
                return;
            case 3:
                SettingActivity.showLogoutDialog(settingActivity, view);
                return;
            // Any code outside 0 to 3, such as 4, goes to confirmLogout on
            // SettingActivity$main$6$1, not on the activity class itself.
            default:
                SettingActivity$main$6$1.confirmLogout(settingActivity, view);
                return;
        }
    }
}
