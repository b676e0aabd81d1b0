// Stand-in for the Flutter engine's background isolate of the messaging plug-in, which keeps each message.
package io.flutter.plugins.firebase.messaging

import android.content.Intent
import java.util.concurrent.CountDownLatch

class BackgroundIsolate {
  @JvmField val b = ArrayList<Intent?>()

  fun a(intent: Intent?, latch: CountDownLatch?) {
    b.add(intent)
    latch?.countDown()
  }
}

class FlutterFirebaseMessagingBackgroundService {
  companion object {
    @JvmField var C = BackgroundIsolate()
  }
}
