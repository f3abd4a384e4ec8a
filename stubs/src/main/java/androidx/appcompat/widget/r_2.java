package androidx.appcompat.widget;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Stand-in name: Material's package-private CalendarItemStyle.create(context, styleResId) (the
 * date picker's item style), reached from camera.DevicePicker's kind-1 constructor (Material's
 * CalendarStyle merged there). The class is not public, so the call goes through reflection and
 * the style comes back as an Object.
 */
public final class r_2 {
    private r_2() {}

    public static Object b(Context context, int styleResId) {
        try {
            Method create = Class.forName("com.google.android.material.datepicker.CalendarItemStyle")
                    .getDeclaredMethod("create", Context.class, int.class);
            create.setAccessible(true);
            return create.invoke(null, context, styleResId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
