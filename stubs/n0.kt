// A media playlist of the HLS playlist tracker; the network stand-in keeps the URIs it is asked to load.
package n0

import android.net.Uri

class b_2(@JvmField val a: Uri) {
  @JvmField var C = false
  @JvmField val e = ArrayList<Uri?>()

  fun c(allowDeferred: Boolean) { if (!C) d(a) }

  fun d(uri: Uri?) { e.add(uri) }
}
