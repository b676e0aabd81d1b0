package rtsp

import android.net.Uri
import android.os.Looper
import androidx.media3.exoplayer.hls.w_2
import com.google.common.collect.ImmutableList
import java.io.ByteArrayOutputStream
import l0.t_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import s0.A_2
import s0.B_2
import s0.Session

@RunWith(RobolectricTestRunner::class)
class RtspTest {
  private val out = ByteArrayOutputStream()
  private val failures = ArrayList<Throwable?>()
  private val messages = ArrayList<String?>()
  private val client = s0.l(Uri.parse("rtsp://user:pass@localhost/s"), { m, c -> messages.add(m); failures.add(c) }, "ua", out)
  private val listener = j3.e_2(client)

  private fun receive(vararg lines: String) = RtspDispatchTask(listener, 27, ImmutableList.copyOf(lines)).run()

  private fun request(method: Int, vararg headers: Pair<String, String>): Int {
    client.A.b(method, client.B, null, mapOf(*headers))
    out.reset()
    return client.A.v - 1
  }

  private fun reply(code: String, cSeq: Int, vararg rest: String) =
      receive("RTSP/1.0 $code", "CSeq: $cSeq", *rest)

  @Test
  fun optionsReplyReachesListener() {
    client.A.p(client.B, null)
    assertTrue(out.toString().startsWith("OPTIONS rtsp://localhost/s RTSP/1.0\r\nCSeq: 0\r\nUser-Agent: ua\r\n"))
    reply("200 OK", 0, "Public: OPTIONS, DESCRIBE", "")
    assertEquals(listOf(4, 2), (listener.a.single() as t_2).b)
  }

  @Test
  fun bytesAreWritten() {
    RtspDispatchTask(client.C.a, 28, byteArrayOf(1, 2)).run()
    assertEquals(listOf<Byte>(1, 2), out.toByteArray().toList())
    val broken = object : java.io.OutputStream() {
      override fun write(b: Int) = throw java.io.IOException("closed")
    }
    RtspDispatchTask(s0.MessageChannel(broken, client.u).a, 28, byteArrayOf(1)).run()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf("closed"), messages)
  }

  @Test
  fun serverRequestIsRefused() {
    client.A.v = 3
    receive("GET_PARAMETER rtsp://localhost/s RTSP/1.0", "cseq: 7", "")
    assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 7\r\nUser-Agent: ua\r\n\r\n\r\n", out.toString())
    assertEquals(8, client.A.v)
  }

  @Test
  fun successRepliesOfEachMethod() {
    reply("200 OK", request(2), "Content-Type: application/sdp", "", "v=0", "m=video 0 RTP/AVP 96")
    assertEquals(listOf('v' to "0", 'm' to "video 0 RTP/AVP 96"), (listener.a[0] as j3.c_2).b.b)
    reply("200 OK", request(10), "session: abc;timeout=30", "Transport: RTP/AVP/TCP;interleaved=0-1", "")
    val session = (listener.a[1] as t_2).b as Session
    assertEquals("abc" to 30000L, session.a to session.b)
    reply("200 OK", request(6), "Range: npt=1.5-", "RTP-Info: url=track1;seq=5;rtptime=9", "")
    val play = listener.a[2] as j3.e_2
    assertEquals(1500L to -9223372036854775807L, (play.w as A_2).a to (play.w as A_2).b)
    val entry = (play.x as List<*>).single() as B_2
    assertEquals(Triple("rtsp://localhost/s/track1", 5, 9L), Triple(entry.a.toString(), entry.b, entry.c))
    reply("200 OK", request(6), "RTP-Info: seq=5", "")
    assertEquals(listOf<Any>(), (listener.a[3] as j3.e_2).x)
    reply("200 OK", request(5), "")
    assertEquals("PAUSE", listener.a[4])
    assertEquals(listOf<Throwable?>(), failures)
  }

  @Test
  fun unsupportedTransport() {
    reply("461 Unsupported Transport", request(10, "Transport" to "RTP/AVP;unicast"), "")
    reply("461 Unsupported Transport", request(10, "Transport" to "RTP/AVP/TCP"), "")
    assertEquals(listOf(s0.s::class, w_2::class), failures.map { it!!::class })
    assertEquals("SETUP 461", messages[0])
  }

  @Test
  fun redirect() {
    reply("302 Found", request(2), "Location: rtsp://u2:p2@other/t", "")
    assertEquals("rtsp://other/t", client.B.toString())
    assertEquals("u2" to "p2", client.D!!.a to client.D!!.b)
    assertTrue(out.toString().startsWith("OPTIONS rtsp://other/t RTSP/1.0\r\n"))
    reply("301 Moved", request(2), "")
    assertEquals(listOf("Redirection without new location."), messages)
  }

  @Test
  fun unauthorizedIsRetriedOnce() {
    val cSeq = request(2, "Accept" to "application/sdp")
    reply("401 Unauthorized", cSeq, "WWW-Authenticate: Basic realm=\"r\"",
        "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "")
    val sent = out.toString()
    assertTrue(sent.startsWith("DESCRIBE rtsp://localhost/s RTSP/1.0\r\nCSeq: ${cSeq + 1}\r\n"))
    assertTrue(sent.contains("Accept: application/sdp\r\n"))
    assertTrue(sent.contains("Authorization: Digest username=\"user\", realm=\"r\", nonce=\"n\", " +
        "uri=\"rtsp://localhost/s\", response=\"52a69b94162a8c9acbb22e12acd27672\"\r\n"))
    assertEquals(listOf<Throwable?>(), failures)
    reply("401 Unauthorized", cSeq + 1, "WWW-Authenticate: Basic realm=\"r\"", "")
    client.D = null
    client.K = false
    reply("401 Unauthorized", request(2), "")
    assertEquals(listOf("DESCRIBE 401", "DESCRIBE 401"), messages)
  }

  @Test
  fun unknownOrAnsweredReplyIsDropped() {
    val cSeq = request(5)
    reply("200 OK", cSeq, "")
    reply("200 OK", cSeq, "")
    reply("200 OK", 99, "")
    assertEquals(listOf<Any?>("PAUSE"), listener.a)
  }

  @Test
  fun malformedRepliesFail() {
    reply("200 OK", request(10), "Session: abc", "")
    reply("200 OK", request(2), "", "not sdp")
    assertEquals(2, failures.filterIsInstance<w_2>().size)
    assertEquals(listOf<Any?>(), listener.a)
  }
}
