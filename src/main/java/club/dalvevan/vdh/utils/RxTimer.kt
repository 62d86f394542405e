/*
 * Builds interval observables that emit tick numbers starting at 1, either without end or for a
 * fixed number of ticks.
 */
package club.dalvevan.vdh.utils

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RxTimer @Inject constructor() {

    fun createTimerObservable(periodMillis: Long): Observable<Long> {
        return Observable.interval(periodMillis, TimeUnit.MILLISECONDS)
                .takeWhile { true }
                .map { it + 1 }
    }

    /**
     * With repeatCount 3 and periodMillis 500, emits 1, 2 and 3 at 0.5, 1 and 1.5 seconds, then
     * completes.
     */
    fun createTimerObservable(repeatCount: Long, periodMillis: Long): Observable<Long> {
        return Observable.interval(periodMillis, TimeUnit.MILLISECONDS)
                .take(repeatCount)
                .map { it + 1 }
    }
}
