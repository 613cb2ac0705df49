/*
 * Routes clicks on views of DynamicDetailsActivity to the activity's static handlers. The action
 * index fixed at construction chooses the handler, so one class serves many clickable views.
 */
package com.talrolia.social.activity.square;

import android.view.View;

public final class DynamicDetailsClickListener implements View.OnClickListener {

    /**
     * Index chosen by whoever builds the listener: 0 back, 1 avatar, 3 single image, 4 and 5 the
     * two-image layout, 6 to 8 the three-image layout, and 9, 10 and 2 the first, second and
     * fourth of four images.
     */
    public final int action;
    public final DynamicDetailsActivity activity;

    public DynamicDetailsClickListener(DynamicDetailsActivity dynamicDetailsActivity, int n) {
        this.action = n;
        this.activity = dynamicDetailsActivity;
    }

    @Override
    public final void onClick(View v) {

        int i = this.action;
        DynamicDetailsActivity activity = this.activity;

        switch (i) {

            case 0:
                DynamicDetailsActivity.onBackClick(activity, v);
                break;
            case 1:
                DynamicDetailsActivity.onAvatarClick(activity, v);
                break;
            case 2:
                DynamicDetailsActivity.onFourImg4Click(activity, v);
                break;
            case 3:
                DynamicDetailsActivity.onOneImgClick(activity, v);
                break;
            case 4:
                DynamicDetailsActivity.onTwoImg1Click(activity, v);
                break;
            case 5:
                DynamicDetailsActivity.onTwoImg2Click(activity, v);
                break;
            case 6:
                DynamicDetailsActivity.onThreeImg1Click(activity, v);
                break;
            case 7:
                DynamicDetailsActivity.onThreeImg2Click(activity, v);
                break;
            case 8:
                DynamicDetailsActivity.onThreeImg3Click(activity, v);
                break;
            case 9:
                DynamicDetailsActivity.onFourImg1Click(activity, v);
                break;
            case 10:
                DynamicDetailsActivity.onFourImg2Click(activity, v);
                break;
            default:
                // Any index outside 0 to 10, for example 11 or -1, calls the third-of-four image
                // handler.
                DynamicDetailsActivity.onFourImg3Click(activity, v);
                break;
        }
    }
}
