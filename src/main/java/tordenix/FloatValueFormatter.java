/*
 * Chart value formatter that renders each plotted float as text through
 * MessageUtils.formatDecimal.
 */
package tordenix;

import com.github.mikephil.charting.formatter.ValueFormatter;

import app.util.MessageUtils;

public final class FloatValueFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float f) {
        return MessageUtils.formatDecimal(f);
    }
}
