// Stands in for Kotlin's listOf under another name.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }
}
