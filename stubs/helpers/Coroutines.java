// Stands in for kotlin.ResultKt.throwOnFailure and lifecycle's viewModelScope.
package helpers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import async.Scope;

public final class Coroutines {
    private Coroutines() {}

    public static Scope scopeOf(ViewModel viewModel) {
        return new Scope(ViewModelKt.getViewModelScope(viewModel));
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
