// Stand-in for the media library's shrunk common types: parse failure, timeline, video size, format.
package b0

class G_2(message: String?, cause: Throwable?) : java.io.IOException(message, cause) {
  companion object {
    fun b(message: String?, cause: Throwable?) = G_2(message, cause)
  }
}

class Period {
  @JvmField var a: Any? = null
  @JvmField var e = 0L
}

open class S_2(@JvmField val a: Map<Any?, Long>) {
  fun p() = a.isEmpty()

  fun g(uid: Any?, period: Period) = period.apply { a = uid; e = this@S_2.a.getValue(uid) }
}

class b0_2(@JvmField val a: Int, @JvmField val b: Int)

class p_2
