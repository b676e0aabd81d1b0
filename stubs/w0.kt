// Stand-in for the media library's period id and progressive media period.
package w0

import E0.D_2

data class A_2(@JvmField val a: Any?, @JvmField val c: Int = -1) {
  fun b() = c != -1
}

fun interface Listener {
  fun x(durationUs: Long, seekable: Boolean, live: Boolean)
}

class O_2(@JvmField val A: Listener, @JvmField val L: Any? = null) {
  @JvmField var T: D_2? = null
  @JvmField var U = -9223372036854775807L
  @JvmField var V = false
  @JvmField var W = 1
  @JvmField var a0 = false
  @JvmField var P = false

  fun y() {
    val seekMap = T ?: return
    // Unlike the library, track formats aren't awaited.
    if (P) return
    P = true
    A.x(U, seekMap.h(), V)
  }
}
