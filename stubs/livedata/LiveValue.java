// Stands in for androidx.lifecycle.MutableLiveData with the members R8 renamed: d is observe, f postValue,
// g setValue.
package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LiveValue<T> extends MutableLiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(T value) {
        postValue(value);
    }

    public void g(T value) {
        setValue(value);
    }
}
