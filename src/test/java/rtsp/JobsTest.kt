package rtsp

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.os.Parcel
import android.print.PrintJob
import android.print.PrintJobInfo
import android.print.PrintManager
import androidx.activity.F_2
import androidx.activity.r_2
import com.abedelazizshe.light_compressor.LightCompressorPlugin
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.FirebaseApp
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.pusher.client.connection.websocket.WebSocketConnection
import com.pusher.client.util.Factory
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobsTest {
  private val got = ArrayList<Any?>()

  @Test
  fun fontRetrieved() {
    RtspDispatchTask(Y0.f_2 { got.add(it) }, 0, Typeface.DEFAULT).run()
    assertEquals(listOf(Typeface.DEFAULT), got)
  }

  @Test
  fun transfersStartAndEnd() {
    val pool = D3.i_2()
    val manager = D3.g_2 { got.add("started") }
    val first = D3.f_2(D3.Route(D3.e_2(false)), { got.add(manager.f) }, "k1")
    RtspDispatchTask(manager, 4, first).run()
    assertEquals(listOf(null, "started"), got)
    val idle = D3.g_2 {}
    val second = D3.f_2(D3.Route(D3.e_2(true)), {}, "k2")
    pool.z.add(manager)
    pool.y.add(idle)
    pool.A.add("k1")
    pool.B.add(second)
    RtspDispatchTask(pool, 5, manager).run()
    assertSame(second, manager.f)
    assertEquals(setOf(manager) to setOf(idle), pool.z to pool.y)
    RtspDispatchTask(pool, 5, manager).run()
    assertEquals(setOf(manager, idle) to setOf("k2"), pool.y to pool.A)
  }

  private fun printJob(state: Int): PrintJob {
    val info = PrintJobInfo::class.java.getDeclaredConstructor().newInstance()
    PrintJobInfo::class.java.getMethod("setState", Int::class.java).invoke(info, state)
    val manager = RuntimeEnvironment.getApplication().getSystemService(PrintManager::class.java)
    val service = Class.forName("android.print.IPrintManager")
    PrintManager::class.java.getDeclaredField("mService").apply { isAccessible = true }
        .set(manager, Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, _, _ -> null })
    return PrintJob::class.java.getDeclaredConstructor(PrintJobInfo::class.java, PrintManager::class.java)
        .apply { isAccessible = true }.newInstance(info, manager)
  }

  @Test
  fun printStates() {
    val task = D4.g_2 { _, completed, error -> got.add(completed to error) }
    for (state in listOf(5, 7, 6, 3, null)) {
      task.c = state?.let { printJob(it) }
      val started = booleanArrayOf(true)
      RtspDispatchTask(task, 6, started).run()
      got.add(started[0])
    }
    assertEquals(listOf(true to null, false, false to null, false, false to "Unable to print", false, true,
        false to "Unable to print", false), got)
    task.c = printJob(5)
    RtspDispatchTask(task, 7, Exception("jammed")).run()
    assertEquals(true to "jammed", got.last())
  }

  @Test
  fun jobFinished() {
    val service = Robolectric.buildService(JobInfoSchedulerService::class.java).get()
    RtspDispatchTask(service, 8, JobParameters.CREATOR.createFromParcel(Parcel.obtain())).run()
    assertTrue(shadowOf(service).isJobFinished)
    assertFalse(shadowOf(service).isRescheduleNeeded)
  }

  @Test
  fun backInvokerJoined() {
    val activity = Robolectric.buildActivity(r_2::class.java).get()
    val dispatcher = F_2()
    RtspDispatchTask(activity, 9, dispatcher).run()
    assertSame(activity.onBackInvokedDispatcher, dispatcher.a)
  }

  @Test
  fun firebaseAppDeleted() {
    FirebaseApp("app")
    val result = P2.i_2().apply { c = "unset" }
    RtspDispatchTask("app", 13, result).run()
    assertEquals(null, result.c)
    RtspDispatchTask("app", 13, result).run()
    assertTrue(result.d is IllegalStateException)
  }

  @Test
  fun compressionAnswered() {
    val plugin = LightCompressorPlugin().apply { a = "out.mp4" }
    RtspDispatchTask(W3.q_2 { got.add(it) }, 14, plugin).run()
    assertEquals(listOf("out.mp4"), got)
  }

  @Test
  fun pusherEvents() {
    val event = PusherEvent("e", "c", null, "{}")
    RtspDispatchTask(com.pusher.client.channel.SubscriptionEventListener { got.add(it) }, 15, event).run()
    val factory = Factory()
    val channel = factory.newPrivateChannel(null, "private-c", null)
    channel.eventListener = object : PrivateChannelEventListener {
      override fun onEvent(event: PusherEvent) {}
      override fun onSubscriptionSucceeded(name: String) {}
      override fun onAuthenticationFailure(message: String?, e: Exception) { got.add(message) }
    }
    RtspDispatchTask(channel, 16, Exception("denied")).run()
    val errors = LinkedBlockingQueue<String>()
    val listener = object : ConnectionEventListener {
      override fun onConnectionStateChange(change: ConnectionStateChange) { got.add(change) }
      override fun onError(message: String, code: String?, e: Exception?) { errors.add(message) }
    }
    val change = ConnectionStateChange(ConnectionState.CONNECTING, ConnectionState.CONNECTED)
    RtspDispatchTask(listener, 17, change).run()
    val connection = WebSocketConnection("ws://localhost:1", 1000, 1000, 0, 1, null, {}, factory)
    connection.bind(ConnectionState.ALL, listener)
    RtspDispatchTask(connection, 18, Exception("closed")).run()
    assertEquals("An exception was thrown by the websocket", errors.poll(5, TimeUnit.SECONDS))
    factory.shutdownThreads()
    assertEquals(listOf(event, "denied", change), got)
  }

  @Test
  fun messagesHandedOn() {
    RtspDispatchTask(e0.l("m"), 19, A0.g_2 { got.add(it) }).run()
    val intent = Intent("push")
    val latch = CountDownLatch(1)
    RtspDispatchTask(intent, 20, latch).run()
    assertEquals(listOf("m", intent), got + FlutterFirebaseMessagingBackgroundService.C.b)
    assertEquals(0L, latch.count)
  }

  @Test
  fun tileRequested() {
    val messenger = W3.f_2()
    val point = io.flutter.plugins.googlemaps.s0_2(1, 2)
    RtspDispatchTask(Q.o_2(h2.l("overlay", L2.N0_2(messenger, "_1")), 3), 21, point).run()
    val (channel, message) = messenger.a.single()
    assertEquals("dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile_1", channel)
    assertEquals(listOf("overlay", point, 3L), message)
  }

  @Test
  fun serialExecutor() {
    val handed = ArrayDeque<Runnable>()
    val executor = k.I_2(Executor { handed.add(it) })
    executor.execute { got.add(1); throw IllegalStateException() }
    executor.execute { got.add(2) }
    executor.execute { got.add(3) }
    assertEquals(1, handed.size)
    while (handed.isNotEmpty()) runCatching { handed.removeFirst().run() }
    assertEquals(listOf(1, 2, 3), got)
  }

  @Test
  fun profileWrittenLater() {
    val context = RuntimeEnvironment.getApplication()
    val marker = File(context.filesDir, "profile-installed")
    RtspDispatchTask(null, 26, context).run()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999))
    assertFalse(marker.exists())
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001))
    assertTrue(marker.exists())
  }
}
