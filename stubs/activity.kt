// Stand-in for androidx.activity's activity and its back dispatcher.
package androidx.activity

import android.app.Activity
import android.window.OnBackInvokedDispatcher

class F_2 {
  @JvmField var a: OnBackInvokedDispatcher? = null
}

open class r_2 : Activity() {
  companion object {
    fun `_access$addObserverForBackInvoker`(activity: r_2, dispatcher: F_2) {
      dispatcher.a = activity.onBackInvokedDispatcher
    }
  }
}
