// Stands in for androidx.lifecycle.ViewModelProvider.Factory: holds a real factory and hands create on to it.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class x0_2 implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory factory;

    public x0_2(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
