// Stand-in for the RTSP session's state machine: the reply listener keeps the replies it is given.
package j3

import l0.t_2
import s0.E_2
import s0.m_2

class e_2(@JvmField val w: Any?, @JvmField val x: Any? = null) {
  @JvmField val a = ArrayList<Any?>()

  fun i(reply: c_2) = a.add(reply)

  fun k(reply: t_2) = a.add(reply)

  fun o() = a.add("PAUSE")

  fun p(reply: e_2) = a.add(reply)

  fun q(reply: t_2) = a.add(reply)
}

class c_2(@JvmField val a: m_2, @JvmField val b: E_2, @JvmField val c: Boolean)
