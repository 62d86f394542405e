package club.dalvevan.vdh.usecases.library.base.usecases

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

import java.util.concurrent.ConcurrentHashMap

/**
 * App-wide event bus: a listener gets only the events published after it subscribed.
 */
object RxBusGlobal {

    private val publisher = PublishSubject.create<Any>().toSerialized()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}

/**
 * Sticky bus: a new listener first gets the last event published of its type, then the later
 * ones.
 */
object RxBusBehaviour {

    private val publishers = ConcurrentHashMap<Class<*>, Subject<Any>>()

    private fun subjectOf(eventType: Class<*>): Subject<Any> =
        publishers.getOrPut(eventType) { BehaviorSubject.create<Any>().toSerialized() }

    fun publish(event: Any) {
        subjectOf(event.javaClass).onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = subjectOf(eventType).ofType(eventType)
}

/**
 * Replaying bus: a new listener first gets every event published so far of its type, in order,
 * then the later ones.
 */
object RxBusReplay {

    private val publisher = ReplaySubject.create<Any>().toSerialized()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
