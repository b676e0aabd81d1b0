// Stand-in for the media library's shrunk utilities: checks, log, formatting, a message holder.
package e0

import java.util.Locale

object a {
  fun d(condition: Boolean) { if (!condition) throw IllegalArgumentException() }

  fun <T> h(value: T?): T = value ?: throw NullPointerException()

  fun i(condition: Boolean) { if (!condition) throw IllegalStateException() }

  fun o(tag: String, message: String, e: Throwable?) { android.util.Log.e(tag, message, e) }
}

object s {
  fun o(format: String, vararg args: Any?) = String.format(Locale.US, format, *args)
}

class l(@JvmField val a: Any?) {
  fun d() = a
}
