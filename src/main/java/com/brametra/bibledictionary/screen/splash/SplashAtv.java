/*
 * Shows the splash layout, starts crash reporting and mobile ads, then opens HomeAtv after a delay
 * and closes itself. The Timer runs the delayed task on its own background thread, so the
 * navigation is posted back to the UI thread with runOnUiThread. onDestroy cancels the timer, so a
 * splash destroyed before the delay ends does not go on to launch the home screen.
 */
package com.brametra.bibledictionary.screen.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.brametra.bibledictionary.R;
import com.brametra.bibledictionary.common.controller.CustomApplication;
import com.brametra.bibledictionary.screen.home.presenter.atv.HomeAtv;

import io.fabric.sdk.android.Fabric;

import java.util.Timer;
import java.util.TimerTask;

public class SplashAtv extends Activity {

    /**
     * Kept in a field so onDestroy can cancel the pending task.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atv_splash);

        // Enable Crashlytics
        Fabric.with(this, new Crashlytics());

        // Init mobile ads
        MobileAds.initialize(getApplicationContext(),
                CustomApplication.getContext().getResources().getString(R.string.app_ad));

        // After 2000 ms the UI thread starts HomeAtv with a right-to-left slide transition and
        // finishes the splash, so back doesn't return to it.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashAtv.this, HomeAtv.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_left_exit);
                        finish();
                    }
                });
            }
        }, 2000L);
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the task if it has not run yet. If it already ran and finished the
        // activity, this call changes nothing.
        timer.cancel();
        super.onDestroy();
    }
}
