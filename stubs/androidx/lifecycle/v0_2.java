// Stands in for androidx.lifecycle.ViewModelLazy: hands on to the real one.
package androidx.lifecycle;

public final class v0_2 implements w5.b_2 {
    private final ViewModelLazy lazy;

    public v0_2(reflect.KotlinClassRef viewModelClass, f6.a_2 storeProducer, f6.a_2 factoryProducer,
            f6.a_2 extrasProducer) {
        lazy = new ViewModelLazy(viewModelClass.kotlinClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
