package com.fentera.fitness.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fentera.fitness.core.FenteraApp;

import app.tracking.RecentActivities;

import gd.v_2;

public final class DeepLinkingActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            if (intent != null && intent.getData() != null && intent.getData().getHost() != null
                    && v_2.c(intent.getData().getHost(), this.getPackageName())) {
                if (v_2.c(String.valueOf(intent.getData()), "fentera://" + this.getPackageName())) {

                    SharedPreferences securePrefs = FenteraApp.securePrefs;

                    // When RecentActivities holds at most one name, the app is restarted from its
                    // launcher intent; otherwise this activity just closes.
                    if (RecentActivities.getActivityNames().size() <= 1) {
                        PackageManager packageManager = getPackageManager();
                        Intent i = packageManager != null ? packageManager.getLaunchIntentForPackage(this.getPackageName()) : null;
                        if (i != null) {
                            // CLEAR_TASK only takes effect together with NEW_TASK, so the launcher
                            // activity starts in a fresh task.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            this.startActivity(i);
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            }
        } catch (Exception exception) {
            // Any failure, such as one from the URI checks or the launch lookup, is only logged;
            // the finish() below still runs.
            exception.printStackTrace();
        }
        finish();
    }

}
