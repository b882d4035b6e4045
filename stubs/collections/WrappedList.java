// Stands in for kotlin.collections.ReversedList, the view that MutableList.asReversed() gives: hands on to it.
package collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WrappedList<T> extends AbstractList<T> {
    private final List<T> view;

    public WrappedList(List<T> delegate) {
        view = CollectionsKt.asReversedMutable(delegate);
    }

    @Override
    public T get(int index) {
        return view.get(index);
    }

    @Override
    public int size() {
        return view.size();
    }

    @Override
    public T set(int index, T element) {
        return view.set(index, element);
    }

    @Override
    public void add(int index, T element) {
        view.add(index, element);
    }

    @Override
    public T remove(int index) {
        return view.remove(index);
    }
}
