/*
 * Reports a finished device scan. When earlier activities are recorded, it posts a
 * ScanningCompletedEvent through d_2.b().i and adds a RedirectBackEvent when the previous name
 * passes the v_2.c check against HomeActivity. When none are recorded, it relaunches the app and
 * carries the result in extras.
 */
package com.fentera.fitness.ui;

import af.d_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.minedex.RedirectBackEvent;
import app.minedex.ScanningCompletedEvent;

import com.fentera.fitness.core.FenteraApp;

import app.tracking.RecentActivities;

import gd.v_2;

public final class ScanningActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent();
        // getStringExtra yields null when the extra is absent; the events get an empty string
        // instead, but the relaunch extra keeps the raw value.
        String deviceAddress = getIntent().getStringExtra("snailcle_device_address");
        //check if home page is initialised
        SharedPreferences securePrefs = FenteraApp.securePrefs;

        if (RecentActivities.getActivityNames().size() > 1) {
            // The size() > 1 guard keeps index size()-2 at 0 or above; with three names, index 1
            // is the one just before the newest.
            if (v_2.c(RecentActivities.getActivityNames().get(RecentActivities.getActivityNames().size() - 2), "HomeActivity")) {
                d_2.b().i(new ScanningCompletedEvent(deviceAddress == null ? "" : deviceAddress, true, true, true));
                d_2.b().i(new RedirectBackEvent((deviceAddress == null ? "" : deviceAddress), true));
            } else {
                d_2.b().i(new ScanningCompletedEvent(deviceAddress == null ? "" : deviceAddress, true, false, true));
            }
        } else {
            PackageManager packageManager = getPackageManager();
            Intent i = packageManager != null ? packageManager.getLaunchIntentForPackage(this.getPackageName()) : null;
            if (i != null) {
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra("is_scanning_completed", true);
                i.putExtra("snailcle_device_address", deviceAddress);
                this.startActivity(i);
                // Returning here skips finish(), so this activity stays open; every other path,
                // including a null launch intent, reaches finish().
                return;
            }
        }
        finish();
    }

}
