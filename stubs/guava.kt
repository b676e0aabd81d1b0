// Stand-in for Guava's immutable list and its builder, handing the work on to Kotlin's lists.
package com.google.common.collect

class L_2<E>(@JvmField val a: List<E>) : List<E> by a {
  fun i_3() = iterator()

  override fun toString() = a.toString()

  companion object {
    fun <E> o() = L_2<E>(listOf())
  }
}

class H_2 {
  @JvmField val a = ArrayList<Any?>()

  fun d(item: Any?) = apply { a.add(item) }

  fun h() = L_2(a.toList())
}
