// Stand-in for the preload manager's shrunk classes.
package j0

import android.os.Handler

class I_2

class PreloadControl(@JvmField val v: Handler?) {
  @JvmField val a = ArrayList<I_2?>()
}

class K_2(@JvmField val Z0: PreloadControl)

class m_2(@JvmField val a: PreloadControl, @JvmField val b: I_2?, kind: Int) : Runnable {
  override fun run() { a.a.add(b) }
}
