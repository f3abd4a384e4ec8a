package androidx.lifecycle;

/**
 * Stand-in name: AndroidX MutableLiveData, whose members the decompile calls i (postValue: the
 * collectors launched on Dispatchers.IO call it), d (getValue) and e (observe). A subclass, so the
 * library sees a real MutableLiveData.
 */
public class g0_2 extends MutableLiveData<Object> {
    public g0_2() {
        super();
    }

    public g0_2(Object value) {
        super(value);
    }

    /** postValue */
    public final void i(Object value) {
        postValue(value);
    }

    /** getValue */
    public final Object d() {
        return getValue();
    }

    /** observe */
    public final void e(LifecycleOwner owner, Observer<? super Object> observer) {
        observe(owner, observer);
    }
}
