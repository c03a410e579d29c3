// Stand-in for RxJava 2's Schedulers: a() is the io scheduler.
package E2;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    public static Scheduler a() {
        return Schedulers.io();
    }
}
