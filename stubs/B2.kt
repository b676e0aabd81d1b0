// Stand-in for Guava's joiner.
package B2

class j_2(@JvmField val a: String, kind: Int) {
  fun b(parts: Iterable<*>) = parts.joinToString(a)
}
