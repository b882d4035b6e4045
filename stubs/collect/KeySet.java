// Stands in for the immutable set (Guava's ImmutableSet) that Hilt's generated component gives as its view-model
// keys: the class names of the app's @HiltViewModel classes, which HiltViewModelFactory builds through the
// view-model component.
package collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class KeySet extends AbstractSet<String> {
    private static final Set<String> VIEW_MODEL_KEYS =
            Collections.singleton("com.castle.exceltopdfconverter.HomeViewModel");

    @Override
    public Iterator<String> iterator() {
        return VIEW_MODEL_KEYS.iterator();
    }

    @Override
    public int size() {
        return VIEW_MODEL_KEYS.size();
    }
}
