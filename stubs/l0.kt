// One shrunk class of the RTSP source for the header builder and the OPTIONS and SETUP replies.
package l0

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableListMultimap
import s0.m_2

class t_2(@JvmField val a: Int, @JvmField val b: Any? = null) {
  @JvmField val c = ImmutableListMultimap.builder<String, String>()

  constructor(methods: ImmutableList<*>) : this(4, methods)

  constructor(cSeq: Int, userAgent: String?, sessionId: String?) : this(13) {
    add("CSeq", cSeq.toString())
    if (userAgent != null) add("User-Agent", userAgent)
    if (sessionId != null) add("Session", sessionId)
  }

  fun add(name: String, value: String) = apply { c.put(m_2.b(name), value) }

  fun G(lines: List<*>) = apply {
    for (line in lines) (line as String).split(":", limit = 2).let { add(it[0].trim(), it[1].trim()) }
  }

  fun H() = m_2(this)
}
