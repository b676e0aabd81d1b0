// The print task of the shrunk printing plug-in; the caller hands in its callback.
package D4

import android.print.PrintJob

fun interface PrintCallback {
  fun v(task: g_2, completed: Boolean, error: String?)
}

class g_2(@JvmField val b: PrintCallback) {
  @JvmField var c: PrintJob? = null
}
