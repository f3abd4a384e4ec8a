/*
 * Holds the resumable state of DependencyResolver.collectSubscribers. On resume, invokeSuspend
 * records the incoming value and marks state, then re-enters that same owner method with this
 * object. Nothing here sets the remaining public fields.
 */
package dependency;

import kotlinx.coroutines.sync.Mutex;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends ld.c_2 {
    public Mutex mutex;
    public Map cache;
    public Object value;
    public Object result;
    public int state;
    public Map map;
    public Iterator iterator;
    public DependencyRecord dependency;
    public final DependencyResolver owner;

    public DependencyContinuation(DependencyResolver dependencyResolver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = dependencyResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result must be stored before re-entry, because collectSubscribers is handed only this
        // object.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the owner's state machine.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collectSubscribers(this);
    }
}
