package af;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in name: greenrobot EventBus as the decompile calls it: b() is getDefault, f posts an
 * event, i posts a sticky one (read back with getStickyEvent by BaseActivity).
 */
public final class d_2 {
    private final EventBus bus;

    private d_2(EventBus bus) {
        this.bus = bus;
    }

    /** EventBus.getDefault */
    public static d_2 b() {
        return new d_2(EventBus.getDefault());
    }

    /** EventBus.post */
    public void f(Object event) {
        bus.post(event);
    }

    /** EventBus.postSticky */
    public void i(Object event) {
        bus.postSticky(event);
    }
}
