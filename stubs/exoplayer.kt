// Stand-in for the player engine's shrunk classes: the player keeps its state and tells its listeners.
package androidx.media3.exoplayer

import b0.Period
import b0.S_2
import b0.p_2

fun interface Listener {
  fun a(flag: Int, event: Any?)
}

fun interface AnalyticsListener {
  fun a(time: EventTime, id: Int, event: Any?)
}

fun interface Target {
  fun c(type: Int, payload: Any?)
}

class ListenerSet {
  @JvmField val a = ArrayList<Listener>()

  fun e(flag: Int, event: Any?) = a.forEach { it.a(flag, event) }
}

class EventTime(@JvmField val a: w0.A_2?)

class PeriodQueue {
  @JvmField var e: w0.A_2? = null
}

class AnalyticsCollector {
  @JvmField val a = ArrayList<AnalyticsListener>()
  @JvmField val x = PeriodQueue()

  fun G(periodId: w0.A_2?) = EventTime(periodId)

  fun I() = G(x.e)

  fun J(time: EventTime, id: Int, event: Any?) = a.forEach { it.a(time, id, event) }
}

class b0_2(@JvmField val a: S_2, @JvmField val b: w0.A_2, @JvmField val d: Long, @JvmField val s_2: Long)

class G_2(@JvmField val a_2: Int, @JvmField val c: Boolean, @JvmField val d: Int, @JvmField val e: b0_2)

class g0_2(@JvmField val h: Array<S_2>) : S_2(h.flatMap { it.a.toList() }.toMap())

class C_2(@JvmField var b: S_2?)

class D_2(@JvmField var x0: b0_2) {
  @JvmField val F = ListenerSet()
  @JvmField val L = AnalyticsCollector()
  @JvmField val H = Period()
  @JvmField val I = ArrayList<C_2>()
  @JvmField var v0: b0.b0_2? = null
  @JvmField var f0: p_2? = null
  @JvmField var X = 0
  @JvmField var Y = 0
  @JvmField var Z = false
  @JvmField var y0 = 0
  @JvmField var z0 = 0L

  fun V(info: b0_2, reason: Int, discontinuity: Boolean, discontinuityReason: Int, positionUs: Long, seekIndex: Int) {
    x0 = info
    F.e(0, listOf(info, reason, discontinuity, discontinuityReason, positionUs, seekIndex))
  }
}

class A_2(@JvmField val a: D_2)

class y_2(@JvmField val a: b0.b0_2?)

class f_2


class l(message: String?) : Exception(message)

class e0_2(@JvmField val a_2: Target, @JvmField val d: Int, @JvmField val e: Any?) {
  @JvmField var f = false
  @JvmField var g = false

  @Synchronized
  fun b(delivered: Boolean) {
    g = g || delivered
    f = true
    (this as Object).notifyAll()
  }
}
