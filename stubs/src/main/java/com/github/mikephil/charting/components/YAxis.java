package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's YAxis (not served here). */
public class YAxis extends AxisBase {
}
