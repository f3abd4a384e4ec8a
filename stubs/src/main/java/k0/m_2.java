package k0;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

/**
 * Stand-in name: an iterator class of core-ktx that R8 merged under this name; the decompile
 * builds it only as kind 1 over a ViewGroup: the iterator of the group's children
 * (ViewGroupKt.iterator, what {@code for (child in viewGroup)} uses).
 */
public final class m_2 implements Iterator<View> {
    private final Iterator<View> children;

    public m_2(int kind, ViewGroup viewGroup) {
        this.children = ViewGroupKt.iterator(viewGroup);
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }

    @Override
    public void remove() {
        children.remove();
    }
}
