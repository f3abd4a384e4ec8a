/*
 * Chart axis formatter that names index positions with five fixed labels.
 */
package tordenix;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import gd.v_2;

import java.util.ArrayList;

public final class WorkoutLabelFormatter extends IndexAxisValueFormatter {
    public final ArrayList labels = v_2.d(new String[]{"Milk", "Butter", "Cheese", "Ice cream", "Milkshake"});

    @Override
    public final String getAxisLabel(float f, AxisBase axisBase) {
        // The float is truncated to an index, so 2.9 reads as 2 and yields "Cheese", while 5 or
        // more yields null.
        int i = (int) f;
        ArrayList arrayList = this.labels;
        if (i < arrayList.size()) {
            return (String) arrayList.get(i);
        }
        return null;
    }
}
