// A shrunk static of the Firebase plug-in.
package b4

object c_2 {
  @JvmField val w = Any()
}
