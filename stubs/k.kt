// The serial executor, and the profile writer, whose device work is a marker file.
package k

import android.content.Context
import java.io.File
import java.util.concurrent.Executor
import rtsp.RtspDispatchTask

class I_2(@JvmField val b: Executor) : Executor {
  @JvmField val c = ArrayDeque<Runnable>()
  @JvmField var d: Runnable? = null

  @Synchronized
  override fun execute(task: Runnable) {
    c.add(RtspDispatchTask(this, 24, task))
    if (d == null) a()
  }

  @Synchronized
  fun a() {
    d = c.removeFirstOrNull()
    d?.let { b.execute(it) }
  }
}

class n_2(@JvmField val a: Context, kind: Int) : Runnable {
  override fun run() { File(a.filesDir, "profile-installed").createNewFile() }
}
