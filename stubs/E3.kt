// Stand-in for the Flutter engine's message channel, which sends through its messenger.
package E3

class a(@JvmField val a: W3.f_2, @JvmField val b: String, @JvmField val c: Any?, @JvmField val d: Any?, kind: Int) {
  fun G(message: Any?, reply: Any?) = a.a(b, message, reply)
}
