// Stand-in for Kotlin's collection helpers, handing on to kotlin-stdlib.
package H2;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static int m(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
