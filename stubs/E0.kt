// Stand-in for the extractor library's seek maps.
package E0

open class D_2(@JvmField val a: Long, @JvmField val b: Boolean) {
  fun l() = a

  fun h() = b
}

class u_2(durationUs: Long) : D_2(durationUs, false)
