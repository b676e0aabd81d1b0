// The RTSP client of the media library's RTSP source: its parsers, headers, requests, sender and channel.
package s0

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.hls.w_2 as PlaybackFailure
import b0.G_2
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableListMultimap
import l0.t_2
import java.io.OutputStream
import java.security.MessageDigest
import java.util.Base64
import java.util.regex.Pattern
import rtsp.RtspDispatchTask

object y_2 {
  private val METHODS = listOf("ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
      "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN")
  @JvmField val a_2: Pattern = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0")
  @JvmField val b: Pattern = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)")
  @JvmField val h = "\r\n"

  fun h(method: Int) = METHODS[method - 1]

  /**
   * An unknown method name gives 0 here, unlike the media library, which throws
   * IllegalArgumentException.
   */
  fun a(name: String) = METHODS.indexOf(name) + 1

  fun b(header: String?): ImmutableList<Int> =
      ImmutableList.copyOf(header?.split(",")?.map { a(it.trim()) } ?: listOf())

  fun c(header: String): Session {
    val m = Regex("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?").matchEntire(header)
        ?: throw G_2.b("Invalid Session header: $header", null)
    return Session(m.groupValues[1], m.groupValues[2].ifEmpty { "60" }.toLong() * 1000)
  }

  fun d(uri: Uri): UserInfo? {
    val parts = (uri.userInfo ?: return null).split(":", limit = 2)
    // User info with no colon gives a user with an empty password here, unlike the media library,
    // which returns null.
    return UserInfo(parts[0], parts.getOrElse(1) { "" })
  }

  fun e(header: String): Challenge {
    val scheme = when {
      header.startsWith("Basic ") -> 1
      header.startsWith("Digest ") -> 2
      else -> throw G_2.b("Invalid WWW-Authenticate header: $header", null)
    }
    val p = Regex("(\\w+)=\"([^\"]*)\"").findAll(header).associate { it.groupValues[1] to it.groupValues[2] }
    return Challenge(scheme, p["realm"] ?: "", p["nonce"] ?: "", p["opaque"] ?: "")
  }

  fun f(uri: Uri): Uri =
      if (uri.userInfo == null) uri
      else uri.buildUpon().encodedAuthority(uri.encodedAuthority!!.substringAfter('@')).build()
}

class UserInfo(@JvmField val a: String, @JvmField val b: String)

class Session(@JvmField val a: String, @JvmField val b: Long)

class Challenge(@JvmField val a_2: Int, @JvmField val b: String, @JvmField val c: String, @JvmField val d: String) {
  fun a(user: UserInfo, method: Int, uri: Uri): String {
    if (a_2 == 1) return "Basic " + Base64.getEncoder().encodeToString("${user.a}:${user.b}".toByteArray())
    val response = md5(md5("${user.a}:$b:${user.b}") + ":$c:" + md5("${y_2.h(method)}:$uri"))
    return "Digest username=\"${user.a}\", realm=\"$b\", nonce=\"$c\", uri=\"$uri\", response=\"$response\"" +
        (if (d.isEmpty()) "" else ", opaque=\"$d\"")
  }

  private fun md5(s: String) =
      MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}

class m_2(builder: t_2) {
  @JvmField val a: ImmutableListMultimap<String, String> = builder.c.build()

  fun a() = a

  fun c(name: String) = a.get(b(name)).firstOrNull()

  companion object {
    private val NAMES = listOf("Authorization", "CSeq", "Content-Length", "Content-Type", "Location", "Public",
        "Range", "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate")

    // Only these names are made canonical here, while the media library also knows others such as
    // Content-Base, so a lowercase content-base stays as it is.
    fun b(name: String) = NAMES.firstOrNull { it.equals(name, true) } ?: name
  }
}

class z_2(@JvmField val a: Uri, @JvmField val b: Int, @JvmField val c: m_2, @JvmField val d: String)

class A_2(@JvmField val a: Long, @JvmField val b: Long) {
  companion object {
    @JvmField val c = A_2(0, -9223372036854775807L)

    fun a(range: String): A_2 {
      val m = Regex("npt=([.\\d]+|now)-([.\\d]+)?").matchEntire(range) ?: throw G_2.b("Invalid Range: $range", null)
      val (start, end) = m.destructured
      return A_2(if (start == "now") 0 else ms(start), if (end.isEmpty()) -9223372036854775807L else ms(end))
    }

    private fun ms(seconds: String) = (seconds.toDouble() * 1000).toLong()
  }
}

class B_2(@JvmField val a: Uri, @JvmField val b: Int, @JvmField val c: Long) {
  companion object {
    fun a(base: Uri, rtpInfo: String): ImmutableList<B_2> = try {
      ImmutableList.copyOf(rtpInfo.split(",").map { entry ->
        val f = entry.split(";").associate { it.substringBefore('=').trim() to it.substringAfter('=', "").trim() }
        val url = f["url"] ?: throw G_2.b("No url in RTP-Info: $entry", null)
        val uri = Uri.parse(url).let { if (it.isAbsolute) it else base.buildUpon().appendEncodedPath(url).build() }
        B_2(uri, f["seq"]?.toInt() ?: -1, f["rtptime"]?.toLong() ?: -9223372036854775807L)
      })
    } catch (e: NumberFormatException) {
      throw G_2.b("Invalid RTP-Info: $rtpInfo", e)
    }
  }
}

class E_2(@JvmField val b: List<Pair<Char, String>>) {
  companion object {
    /**
     * This only splits lines into type and value pairs, unlike the media library's parser, which
     * builds a full session description with its media sections.
     */
    fun a(sdp: String) = E_2(sdp.split(Regex("\r?\n")).filter { it.isNotEmpty() }.map {
      if (!it.matches(Regex("[a-z]=.*"))) throw G_2.b("Malformed SDP line: $it", null)
      it[0] to it.substring(2)
    })
  }
}

class s(message: String?) : PlaybackFailure(message)

fun interface SessionListener {
  fun P(message: String?, cause: Throwable?)
}

class w_2(@JvmField val u: OutputStream, @JvmField val x: MessageChannel)

class MessageChannel(out: OutputStream, @JvmField val v: SessionListener) {
  @JvmField var z = false
  @JvmField var u: Handler? = Looper.getMainLooper()?.let { Handler(it) }
  @JvmField val a = w_2(out, this)

  fun c(lines: List<*>) = RtspDispatchTask(a, 28, lines.joinToString("") { "$it${y_2.h}" }.toByteArray()).run()
}

class MessageSender(@JvmField val x: l) {
  @JvmField var v = 0
  @JvmField var a: z_2? = null

  fun p(uri: Uri, sessionId: String?) = b(4, uri, sessionId, mapOf())

  fun o() {
    val last = a!!
    val kept = last.c.a.asMap().filterKeys { it !in listOf("CSeq", "User-Agent", "Session", "Authorization") }
    b(last.b, last.a, last.c.c("Session"), kept.mapValues { it.value.first() } +
        ("Authorization" to x.H.a(x.D!!, last.b, last.a)), last.d)
  }

  fun b(method: Int, uri: Uri, sessionId: String?, headers: Map<String, String>, body: String = "") {
    val cSeq = v++
    val builder = t_2(cSeq, x.w, sessionId)
    headers.forEach { (name, value) -> builder.add(name, value) }
    val request = z_2(uri, method, builder.H(), body)
    a = request
    x.F[cSeq] = request
    val lines = arrayListOf("${y_2.h(method)} $uri RTSP/1.0")
    request.c.a.forEach { name, value -> lines.add("$name: $value") }
    x.C.c(lines + "" + body)
  }
}

class l(uri: Uri, @JvmField val u: SessionListener, @JvmField val w: String?, out: OutputStream) {
  @JvmField var B = y_2.f(uri)
  @JvmField var D = y_2.d(uri)
  @JvmField var E: String? = null
  lateinit var H: Challenge
  @JvmField var I = -1
  @JvmField var K = false
  @JvmField val F = HashMap<Int, z_2>()
  @JvmField val A = MessageSender(this)
  @JvmField val C = MessageChannel(out, u)

  companion object {
    fun a(client: l) = client.A

    fun c(client: l) = client.B

    fun d(client: l, error: Exception) = client.u.P(error.message, error)

    fun e(client: l) = client.F
  }
}
