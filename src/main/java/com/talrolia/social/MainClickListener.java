/*
 * A single click listener class serves several MainActivity buttons. The index given at
 * construction selects which static MainActivity handler onClick calls, and the clicked view is
 * passed along.
 */
package com.talrolia.social;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {

    public final int index;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MainActivity mainActivity = this.activity;
        // Indexes 0, 1 and 2 go to the chart, square and tools handlers; any other value, even a
        // negative one, closes the banner.
        switch (i) {
            case 0:
                MainActivity.onChartBtnClick(mainActivity, view);
                return;
            case 1:
                MainActivity.onSquareBtnClick(mainActivity, view);
                return;
            case 2:
                MainActivity.onToolsBtnClick(mainActivity, view);
                return;
            default:
                MainActivity.onCloseBannerClick(mainActivity, view);
                return;
        }
    }
}
