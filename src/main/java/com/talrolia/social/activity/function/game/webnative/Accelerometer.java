package com.talrolia.social.activity.function.game.webnative;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Accelerometer readings for the page, every interval milliseconds: OnCall('accelerometer','x,y,z').
 */
public class Accelerometer implements SensorEventListener {
    private final SensorManager manager;
    private final int interval;

    public Accelerometer(Context context, int interval) {
        this.manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.interval = interval;
    }

    public void enable() {
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) manager.registerListener(this, sensor, interval * 1000);
    }

    public void disable() {
        manager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        WebActivity.Instance.mBridge.callJavascript("accelerometer", event.values[0] + "," + event.values[1] + "," + event.values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
