// The maps plug-in's tile point and message codec.
package io.flutter.plugins.googlemaps

class s0_2(@JvmField val a: Long, @JvmField val b: Long)

class E_2 {
  companion object {
    @JvmField val d = E_2()
  }
}
