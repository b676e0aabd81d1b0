// Stand-in for the HLS source's shrunk classes and the RTSP playback failure.
package androidx.media3.exoplayer.hls

import android.net.Uri
import java.io.IOException

open class w_2 : IOException {
  constructor(message: String?) : super(message)

  constructor(cause: Throwable?) : super(cause)
}

class Tracker {
  @JvmField val x = HashMap<Uri, n0.b_2>()
}

class n_2(@JvmField val v: Tracker)

class Holder(@JvmField val v: Any?)

class t_2(@JvmField val w: Holder)

class m_2(@JvmField val G: Uri)

class c_2(@JvmField val v: Any?)
