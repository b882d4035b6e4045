/*
 * Stand-in for androidx's MutableLiveData under the short names the app calls it by:
 * d = observe, f and g = postValue (the app posts from OkHttp's and the IO threads).
 */
package androidx.lifecycle;

public class r0_2 extends MutableLiveData<Object> {
    public final void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void f(Object value) {
        postValue(value);
    }

    public final void g(Object value) {
        postValue(value);
    }
}
