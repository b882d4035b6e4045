// Stands in for kotlin.collections.ReversedList, the view that asReversed() gives: hands on to it.
package collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WrappedList extends AbstractList<Object> {
    private final List<Object> view;

    public WrappedList(List<Object> delegate) {
        view = CollectionsKt.asReversed(delegate);
    }

    @Override
    public Object get(int index) {
        return view.get(index);
    }

    @Override
    public int size() {
        return view.size();
    }

    @Override
    public Object set(int index, Object element) {
        return view.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        view.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return view.remove(index);
    }
}
