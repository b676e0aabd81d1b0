// Stand-in for the profile installer's handler helper.
package p1

import android.os.Handler
import android.os.Looper

object g_2 {
  fun a(looper: Looper): Handler = Handler.createAsync(looper)
}
