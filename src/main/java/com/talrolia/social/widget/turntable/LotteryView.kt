package com.talrolia.social.widget.turntable

/** Holder of the wheel's finish callback that TurntableActivity implements; WheelViewTow does the spinning. */
class LotteryView {
    interface OnLotteryFinishListener {
        fun onFinish(index: Int)
    }
}
