// Stand-in for the video compressor plug-in; the Flutter engine hands in the call's result.
package com.abedelazizshe.light_compressor

import W3.q_2

class LightCompressorPlugin {
  @JvmField var a: Any? = null
}

object `LightCompressorPlugin$compressVideo$1` {
  fun b(result: q_2?, plugin: LightCompressorPlugin?) { result?.a(plugin?.a) }
}
