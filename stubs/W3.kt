// Stand-in for the Flutter engine's messenger, which keeps what is sent, and its method result.
package W3

fun interface q_2 {
  fun a(result: Any?)
}

class f_2 {
  @JvmField val a = ArrayList<List<Any?>>()

  fun a(channel: String, message: Any?, reply: Any?) { a.add(listOf(channel, message, reply)) }
}
