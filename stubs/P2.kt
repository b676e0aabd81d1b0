// Stand-in for the task library's completion source.
package P2

class i_2 {
  @JvmField var c: Any? = null
  @JvmField var d: Exception? = null

  fun b(result: Any?) { c = result }

  fun a(exception: Exception) { d = exception }
}
