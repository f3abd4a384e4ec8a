/*
 * Hosts the activity_main layout, which is inflated after BaseHiltActivity.onCreate has run, with
 * the value 1 passed to its constructor.
 */
package com.fentera.fitness.ui;

import android.os.Bundle;

import com.fentera.skandikafitness.R;

import app.base.BaseHiltActivity;

public final class MainActivity extends BaseHiltActivity {
    public MainActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
