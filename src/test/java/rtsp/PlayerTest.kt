package rtsp

import E0.D_2
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.A_2
import androidx.media3.exoplayer.C_2
import androidx.media3.exoplayer.G_2
import androidx.media3.exoplayer.b0_2
import androidx.media3.exoplayer.e0_2
import androidx.media3.exoplayer.f_2
import androidx.media3.exoplayer.g0_2
import androidx.media3.exoplayer.hls.Holder
import androidx.media3.exoplayer.hls.Tracker
import androidx.media3.exoplayer.hls.n_2
import androidx.media3.exoplayer.l
import b0.S_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
  private val unset = -9223372036854775807L
  private val timeline = S_2(mapOf<Any?, Long>("p" to 500L))
  private val player = androidx.media3.exoplayer.D_2(b0_2(g0_2(arrayOf(timeline)), w0.A_2("p"), 0, 0))
  private val target = L2.N0_2(null, A_2(player))
  private val events = ArrayList<List<Any?>>()

  init {
    player.F.a.add { flag, event -> events.add(listOf(flag, event)) }
    player.L.a.add { time, id, event -> events.add(listOf(time.a, id, event)) }
    player.L.x.e = w0.A_2("p")
  }

  @Test
  fun videoSizeChanged() {
    val size = b0.b0_2(640, 480)
    RtspDispatchTask(target, 1, size).run()
    assertSame(size, player.v0)
    assertSame(size, (events.single()[1] as androidx.media3.exoplayer.y_2).a)
  }

  @Test
  fun analyticsEvents() {
    val counters = f_2()
    RtspDispatchTask(target, 2, b0.p_2()).run()
    assertTrue(player.f0 != null)
    RtspDispatchTask(target, 3, counters).run()
    assertEquals(null, player.f0)
    RtspDispatchTask(com.google.android.gms.internal.auth.m_2(A_2(player)), 22, counters).run()
    assertEquals(listOf(1017, 1020, 1013), events.map { it[1] })
    assertTrue(events.all { it[0] == w0.A_2("p") })
    assertSame(counters, (events[1][2] as i0.b_2).b)
  }

  @Test
  fun playbackStateUpdate() {
    player.X = 2
    player.I.add(C_2(null))
    val next = b0_2(g0_2(arrayOf(timeline)), w0.A_2("p"), 2000, 0)
    RtspDispatchTask(player, 10, G_2(1, true, 3, next)).run()
    assertTrue(events.isEmpty() && player.Z)
    RtspDispatchTask(player, 10, G_2(1, false, 0, next)).run()
    assertEquals(listOf(0, listOf(next, 1, true, 3, 2500L, -1)), events.single())
    assertSame(next, player.x0)
    assertSame(timeline, player.I[0].b)
    player.X = 1
    player.y0 = 5
    RtspDispatchTask(player, 10, G_2(1, false, 0, b0_2(S_2(mapOf()), w0.A_2("p"), 0, 0))).run()
    assertEquals(listOf(false, unset), (events[1][1] as List<*>).subList(2, 5).let { listOf(it[0], it[2]) })
    assertEquals(-1 to 0L, player.y0 to player.z0)
  }

  @Test
  fun messageDelivery() {
    val got = ArrayList<Any?>()
    val message = e0_2({ type, payload -> got.add(type); got.add(payload) }, 7, "x")
    RtspDispatchTask(null, 11, message).run()
    assertEquals(listOf(7, "x"), got)
    assertTrue(message.f && message.g)
    val failing = e0_2({ _, _ -> throw l("bad") }, 1, null)
    val thrown = runCatching { RtspDispatchTask(null, 11, failing).run() }.exceptionOrNull()
    assertTrue(thrown is RuntimeException && thrown.cause is l && failing.f)
    assertFalse(ShadowLog.getLogsForTag("ExoPlayerImplInternal").isEmpty())
  }

  @Test
  fun playlistLoads() {
    val uri = Uri.parse("http://localhost/a.m3u8")
    val playlist = n0.b_2(uri)
    val tracker = Tracker().apply { x[uri] = playlist }
    val source = androidx.media3.exoplayer.hls.t_2(Holder(n_2(tracker)))
    RtspDispatchTask(source, 12, androidx.media3.exoplayer.hls.m_2(uri)).run()
    playlist.C = true
    RtspDispatchTask(source, 12, androidx.media3.exoplayer.hls.m_2(uri)).run()
    assertEquals(listOf(uri), playlist.e)
    RtspDispatchTask(playlist, 25, uri).run()
    assertEquals(listOf(uri, uri), playlist.e)
    assertFalse(playlist.C)
  }

  @Test
  fun preloadMessage() {
    val control = j0.PreloadControl(Handler(Looper.getMainLooper()))
    val message = j0.I_2()
    RtspDispatchTask(androidx.media3.exoplayer.hls.c_2(j0.K_2(control)), 23, message).run()
    assertTrue(control.a.isEmpty())
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(message), control.a)
  }

  @Test
  fun seekMapKnown() {
    val reports = ArrayList<List<Any>>()
    val period = w0.O_2({ d, s, live -> reports.add(listOf(d, s, live)) })
    val seekMap = D_2(1000, true)
    RtspDispatchTask(period, 29, seekMap).run()
    assertTrue(period.P && period.T === seekMap && period.W == 1)
    val icy = w0.O_2({ d, s, live -> reports.add(listOf(d, s, live)) }, "icy").apply { P = true }
    RtspDispatchTask(icy, 29, D_2(unset, true)).run()
    assertFalse(icy.T!!.h())
    assertEquals(listOf(listOf(1000L, true, false), listOf(unset, true, true)), reports)
    assertEquals(7, icy.W)
  }
}
