package rtsp

import android.net.Uri
import com.google.common.collect.ImmutableList
import java.io.ByteArrayOutputStream
import l0.t_2

/** The caller's part for job 27: a reply to a waiting OPTIONS request, then a request from the server. */
fun main() {
  val out = ByteArrayOutputStream()
  val client = s0.l(Uri.parse("rtsp://localhost:8554/stream"), { message, _ -> println("failure: $message") }, "example", out)
  val listener = j3.e_2(client)
  client.A.p(client.B, null)
  out.reset()
  val reply = ImmutableList.of("RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE, SETUP, PLAY, PAUSE", "")
  RtspDispatchTask(listener, 27, reply).run()
  println("OPTIONS reply: " + ((listener.a[0] as t_2).b as List<*>).map { s0.y_2.h(it as Int) })
  RtspDispatchTask(listener, 27, ImmutableList.of("GET_PARAMETER rtsp://localhost:8554/stream RTSP/1.0", "CSeq: 7", "")).run()
  print("client wrote:\n" + out.toString())
}
