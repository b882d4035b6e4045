// Stands in for Kotlin's EmptyList under another name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = CollectionsKt.emptyList();
}
