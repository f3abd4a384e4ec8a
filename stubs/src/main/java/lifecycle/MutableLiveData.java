package lifecycle;

/**
 * Stand-in for AndroidX MutableLiveData where the hand-cleaned code kept the real name but the
 * minified members (i = postValue, d = getValue, e = observe): androidx.lifecycle.g0_2 under that
 * name, so the library still sees a real MutableLiveData.
 */
public class MutableLiveData extends androidx.lifecycle.g0_2 {
    public MutableLiveData() {
        super();
    }

    public MutableLiveData(Object value) {
        super(value);
    }
}
