// Stand-in for Kotlin's Unit, handing on to kotlin-stdlib.
package G2;

import kotlin.Unit;

public final class t_2 {
    public static final Unit a = Unit.INSTANCE;
}
