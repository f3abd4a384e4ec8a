package af;

/** Stand-in name: greenrobot EventBus; getDefault hands back the library's own default bus. */
public final class EventBus {
    private EventBus() {}

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
