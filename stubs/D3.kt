// The transfer pool of the shrunk download library: managers, transfers, their policy, and a reply value.
package D3

import rtsp.RtspDispatchTask

class e_2(@JvmField val a: Boolean) {
  fun j() = a
}

class Route(@JvmField val v: e_2)

class f_2(@JvmField val a: Route?, @JvmField val b: Runnable, @JvmField val c: Any?) {
  fun a() = c
}

class g_2(@JvmField val e: Runnable) {
  @JvmField var f: f_2? = null
}

class i_2 {
  @JvmField val y = HashSet<g_2>()
  @JvmField val z = HashSet<g_2>()
  @JvmField val A = HashSet<Any?>()
  @JvmField val B = ArrayDeque<f_2>()

  @Synchronized
  fun e(manager: g_2) {
    if (B.isEmpty() || !y.remove(manager)) return
    val next = B.removeFirst()
    z.add(manager)
    A.add(next.a())
    RtspDispatchTask(manager, 4, next).run()
  }
}

class j_2(@JvmField val v: Int, @JvmField val w: Any?, @JvmField val x: Any?)
