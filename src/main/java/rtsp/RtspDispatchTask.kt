/*
 * Runs one of thirty unrelated actions on whatever thread executes it, picking a branch by kind
 * and casting target and payload to the types that branch expects. Because the casts happen only
 * in run(), a wrong pairing of kind, target and payload fails then, with a ClassCastException, not
 * at construction. Kind 27 calls handleRtspMessage, which splits an RTSP message given as a list
 * of lines, completes the matching pending request on a response, and answers any request with
 * 405. The other branches forward events to media3 player internals, print jobs, Firebase, Pusher
 * listeners, a Flutter maps channel, handlers and executors. The task keeps only its three
 * constructor fields, so every effect lands on objects reached through them or through static
 * handlers.
 */
package rtsp

import E0.u_2

import L2.N0_2

import Q.o_2

import W3.q_2

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.print.PrintJobInfo

import androidx.activity.F_2
import androidx.activity.r_2
import androidx.media3.exoplayer.D_2
import androidx.media3.exoplayer.e0_2
import androidx.media3.exoplayer.g0_2
import androidx.media3.exoplayer.hls.w_2

import b0.G_2
import b0.b0_2
import b0.p_2

import com.abedelazizshe.light_compressor.LightCompressorPlugin
import com.abedelazizshe.light_compressor.`LightCompressorPlugin$compressVideo$1`
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.base.Joiner
import com.google.common.collect.ImmutableList
import com.google.firebase.FirebaseApp
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.SubscriptionEventListener
import com.pusher.client.channel.impl.InternalChannel
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionStateChange
import com.pusher.client.connection.websocket.WebSocketConnection

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import io.flutter.plugins.googlemaps.s0_2

import j0.I_2
import j0.K_2

import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.Random
import java.util.concurrent.CountDownLatch

import l0.t_2

import s0.A_2
import s0.B_2
import s0.E_2
import s0.s
import s0.y_2

import w0.O_2

/**
 * Runnable that runs one of several bound actions, chosen by [kind], on [target] with [payload].
 */
class RtspDispatchTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Runnable {

  /**
   * Drops extra and reorders the rest, so kind comes last here but second in the primary
   * constructor; extra is never stored.
   */
  constructor(target: Any?, payload: Any?, extra: Any?, kind: Int) : this(target, kind, payload)

  // Handles a received RTSP message: either a response to a pending request, or a request from
  // the server, which is answered with 405.
  private fun handleRtspMessage() {
    // target must be the reply listener and its w field the client, otherwise the casts throw
    // before any parsing starts.
    val replyListener = this.target as j3.e_2
    // The message arrives as one string per line: a start line, header lines, one empty line, then
    // body lines.
    val lines = this.payload as ImmutableList<*>
    val client = replyListener.w as s0.l
    // A start line matching y_2.b is handled as a response; any other start line takes the request
    // path further down.
    if (y_2.b.matcher(lines.get(0) as CharSequence).matches()) {
      val responseLineMatcher = y_2.b.matcher(lines.get(0) as CharSequence)
      e0.a.d(responseLineMatcher.matches())
      val statusCodeString = responseLineMatcher.group(1)!!
      val statusCode = Integer.parseInt(statusCodeString)
      // The first empty line splits the message and must sit above index 0. With five lines and
      // the blank at index 3, headers are indices 1 and 2 and the body is index 4.
      val blankLineIndex = lines.indexOf("")
      e0.a.d(blankLineIndex > 0)
      val headerLines = lines.subList(1, blankLineIndex)
      val responseHeaderBuilder = t_2(13)
      responseHeaderBuilder.G(headerLines)
      val responseHeaders = s0.m_2(responseHeaderBuilder)
      val body =
          Joiner.on(y_2.h).join(lines.subList(blankLineIndex + 1, lines.size))
      val response = D3.j_2(statusCode, responseHeaders, body)
      val headers = response.w as s0.m_2
      val sequenceNumberString = headers.c("CSeq")
      e0.a.h(sequenceNumberString)
      val sequenceNumber = Integer.parseInt(sequenceNumberString)
      // A CSeq with no pending entry, including a second response for an entry already removed, is
      // ignored and the method returns at the end.
      val pendingRequest = s0.l.e(client).get(sequenceNumber)
      if (pendingRequest != null) {
        // Removing the entry before any callback makes each pending request complete at most once.
        s0.l.e(client).remove(sequenceNumber)
        val errorCode = response.v
        val requestMethod = pendingRequest.b
        var exception: Exception? = null
        try {
          // 401 goes to the authentication branch, 461 and 301/302 are handled specially, and any
          // other non-200 code fails the client with the method name and the code.
          if (errorCode != 200) {
            if (errorCode != 401) {
              if (errorCode == 461) {
                val errorMessage = y_2.h(requestMethod) + " " + errorCode
                val requestTransport = pendingRequest.c.c("Transport")
                e0.a.h(requestTransport)
                // For method 10 whose request Transport header lacks "TCP" the failure is wrapped
                // in s, otherwise in w_2.
                s0.l.d(
                    client,
                    if (requestMethod == 10 && !requestTransport!!.contains("TCP"))
                        s(errorMessage)
                    else w_2(errorMessage))
                return
              }
              if (errorCode == 301 || errorCode == 302) {
                if (client.I != -1) {
                  client.I = 0
                }
                val locationUriString = headers.c("Location")
                if (locationUriString == null) {
                  client.u.P("Redirection without new location.", null)
                  return
                }
                val locationUri = Uri.parse(locationUriString)
                // B and D are both taken from the Location URI before p runs, so p sees the
                // redirected values.
                client.B = y_2.f(locationUri)
                client.D = y_2.d(locationUri)
                s0.l.a(client).p(s0.l.c(client), client.E)
                return
              }
              s0.l.d(
                  client, w_2(y_2.h(requestMethod) + " " + errorCode))
              return
            }
            // If D is null, or K was already set by an earlier 401, the response fails like any
            // other code, so a second 401 after K is set is never retried.
            if (client.D == null || client.K) {
              s0.l.d(
                  client, w_2(y_2.h(requestMethod) + " " + errorCode))
              return
            }
            // Each WWW-Authenticate value is parsed into H in order; the loop stops at the first
            // whose a_2 is 2, otherwise H keeps the last one parsed.
            val authenticateHeaderList = headers.a.get(s0.m_2.b("WWW-Authenticate"))
            if (authenticateHeaderList.isEmpty()) {
              throw G_2.b("Missing WWW-Authenticate header in a 401 response.", null)
            }
            for (index in 0 until authenticateHeaderList.size) {
              client.H = y_2.e(authenticateHeaderList[index])
              if (client.H.a_2 == 2) break
            }
            s0.l.a(client).o()
            client.K = true
            return
          }
          // On 200 the method of the original request picks the listener callback; methods 1, 3,
          // 7, 8, 9, 11 and 12 need nothing further.
          when (requestMethod) {
            1,
            3,
            7,
            8,
            9,
            11,
            12 -> return
            2 -> {
              val mediaDescription = E_2.a(response.x as String)
              replyListener.i(j3.c_2(headers, mediaDescription, false))
              return
            }
            4 -> {
              val allowedMethodsString = headers.c("Public")
              replyListener.k(t_2(y_2.b(allowedMethodsString)))
              return
            }
            5 -> {
              replyListener.o()
              return
            }
            6 -> {
              // A missing Range falls back to A_2.c, and an RTP-Info that fails to parse yields an
              // empty list instead of failing the whole response.
              val rangeHeader = headers.c("Range")
              val sessionRange =
                  if (rangeHeader == null) A_2.c else A_2.a(rangeHeader)
              val rtpInfoEntries =
                  try {
                    val rtpInfo = headers.c("RTP-Info")
                    if (rtpInfo != null)
                        B_2.a(s0.l.c(client), rtpInfo)
                    else ImmutableList.of()
                  } catch (ignored: G_2) {
                    ImmutableList.of()
                  }
              replyListener.p(j3.e_2(sessionRange, rtpInfoEntries))
              return
            }
            10 -> {
              val sessionHeader = headers.c("Session")
              val transportHeader = headers.c("Transport")
              // Both headers are required for method 10; the G_2 thrown here is caught below and
              // reported to the client.
              if (sessionHeader == null || transportHeader == null) {
                throw G_2.b("Missing mandatory session or transport header", null)
              }
              val sessionDetails = y_2.c(sessionHeader)
              replyListener.q(t_2(18, sessionDetails))
              return
            }
            else -> throw IllegalStateException()
          }
        } catch (e: G_2) {
          exception = e
        } catch (e: IllegalArgumentException) {
          exception = e
        }
        // Every successful branch returns inside the try, so this line is reached only after one
        // of the two catches has set exception.
        s0.l.d(client, w_2(exception!!))
      }
      return
    }
    // Request path: group(1) is the method name, turned into a method code by y_2.a, and group(2)
    // the URI.
    val requestLineMatcher = y_2.a_2.matcher(lines.get(0) as CharSequence)
    e0.a.d(requestLineMatcher.matches())
    val method = y_2.a(requestLineMatcher.group(1)!!)
    val uri = Uri.parse(requestLineMatcher.group(2)!!)
    val blankLineIndex = lines.indexOf("")
    e0.a.d(blankLineIndex > 0)
    val headerLines = lines.subList(1, blankLineIndex)
    val headerBuilder = t_2(13)
    headerBuilder.G(headerLines)
    val headers = headerBuilder.H()
    val body =
        Joiner.on(y_2.h).join(lines.subList(blankLineIndex + 1, lines.size))
    val sequenceNumber = Integer.parseInt(headers.c("CSeq")!!)
    val sender = client.A
    val clientContext = sender.x
    // The reply carries the request's CSeq and two values from the client context, with an empty
    // body.
    val response = D3.j_2(405, t_2(sequenceNumber, clientContext.w, clientContext.E).H(), "")
    val responseHeaders = response.w as s0.m_2
    // The table maps status codes to reason phrases and throws IllegalArgumentException for any
    // other code; here the code is 405, so the phrase is "Method Not Allowed".
    e0.a.d(responseHeaders.c("CSeq") != null)
    val statusText =
        when (val code = response.v) {
          200 -> "OK"
          454 -> "Session Not Found"
          455 -> "Method Not Valid In This State"
          456 -> "Header Field Not Valid"
          457 -> "Invalid Range"
          461 -> "Unsupported Transport"
          400 -> "Bad Request"
          404 -> "Not Found"
          405 -> "Method Not Allowed"
          301 -> "Move Permanently"
          302 -> "Move Temporarily"
          401 -> "Unauthorized"
          500 -> "Internal Server Error"
          505 -> "RTSP Version Not Supported"
          else -> throw IllegalArgumentException()
        }
    // The reply mirrors the parsed layout: start line, one "key: value" line per header value, so
    // a key with two values gives two lines, then an empty line and the body.
    val responseBuilder = ImmutableList.Builder<String>()
    responseBuilder.add(e0.s.o("%s %s %s", "RTSP/1.0", response.v, statusText))
    val rawResponseHeaders = responseHeaders.a()
    for (key in rawResponseHeaders.keySet()) {
      for (headerValue in rawResponseHeaders.get(key)) {
        responseBuilder.add(e0.s.o("%s: %s", key, headerValue))
      }
    }
    responseBuilder.add("")
    responseBuilder.add(response.x as String)
    clientContext.C.c(responseBuilder.build())
    // v only moves forward: with v at 4 and CSeq 7 it becomes 8, while an older CSeq of 2 leaves
    // it at 4.
    sender.v = Math.max(sender.v, sequenceNumber + 1)
  }

  /**
   * Every kind casts target and payload to a fixed pair of types, so the pairing must stay in step
   * with the code that builds each task.
   */
  override fun run() {
    when (kind) {
      0 -> (target as Y0.f_2).e(payload as Typeface?)
      1 -> {
        val holder = target as N0_2
        // Kinds 1 to 3 reach the player through the a field of holder.w; kind 1 stores the size in
        // v0 before sending event 25 through F.e, so listeners reading v0 see the new value.
        val internalPlayer = (holder.w as androidx.media3.exoplayer.A_2).a
        val videoSize = payload as b0_2?
        internalPlayer.v0 = videoSize
        val videoSizeChangedEvent = androidx.media3.exoplayer.y_2(videoSize)
        internalPlayer.F.e(25, videoSizeChangedEvent)
      }
      2 -> {
        val holder = target as N0_2
        val internalPlayer = (holder.w as androidx.media3.exoplayer.A_2).a
        val format = payload as p_2?
        internalPlayer.f0 = format
        val analyticsCollector = internalPlayer.L
        analyticsCollector.J(
            analyticsCollector.I(),
            1017,
            com.google.gson.internal.b_2(27))
      }
      3 -> {
        val holder = target as N0_2
        // The empty synchronized block only acquires and releases the payload's monitor, ordering
        // this thread's later reads after writes made under that lock.
        synchronized(payload as androidx.media3.exoplayer.f_2) {}
        val internalPlayer = (holder.w as androidx.media3.exoplayer.A_2).a
        val analyticsCollector = internalPlayer.L
        val eventTime =
            analyticsCollector.G(analyticsCollector.x.e as w0.A_2)
        analyticsCollector.J(
            eventTime, 1020, i0.b_2(eventTime, payload as androidx.media3.exoplayer.f_2))
        // f0 is cleared only after the event is reported, the reverse of kind 2, which sets it.
        internalPlayer.f0 = null
      }
      4 -> {
        // b of the next transfer runs first, then it is stored as f, so e runs with the new f
        // already in place.
        val transferManager = this.target as D3.g_2
        val nextTransfer = this.payload as D3.f_2
        nextTransfer.b.run()
        transferManager.f = nextTransfer
        transferManager.e.run()
      }
      5 -> {
        val pool = target as D3.i_2
        val finishedTransferManager = payload as D3.g_2
        // The pool lock is held throughout so y, z and A change together for other threads.
        synchronized(pool) {
          val idleManagers = pool.y
          // The copy is taken before the finished manager joins y, so the loop below calls e once
          // on each previously idle manager and the finished one is handled only by the call just
          // before it.
          val idleManagersSnapshot = HashSet(idleManagers)
          pool.z.remove(finishedTransferManager)
          pool.y.add(finishedTransferManager)
          val completedTransfer = finishedTransferManager.f
          val route = completedTransfer?.a
          val keepsTransferKey =
              completedTransfer != null &&
                  route != null &&
                  route.v.j()
          // The transfer's key is kept in A only when its route reports j(); otherwise the key
          // is removed.
          if (!keepsTransferKey) {
            val activeTransferKey = finishedTransferManager.f?.a()
            if (activeTransferKey != null) {
              pool.A.remove(activeTransferKey)
            }
          }
          pool.e(finishedTransferManager)
          for (idleManager in idleManagersSnapshot) {
            pool.e(idleManager)
          }
        }
      }
      6 -> {
        val task = target as D4.g_2
        // A missing job or job info counts as failed and is reported as "Unable to print".
        val printJobState = task.c?.getInfo()?.getState() ?: PrintJobInfo.STATE_FAILED
        // The one-element array is shared with the caller, so clearing index 0 is visible outside
        // this task.
        val hasStartedPrint = payload as BooleanArray
        val callback = task.b
        // The flag is reset only for a completed, cancelled or failed job, and kept otherwise.
        if (printJobState == PrintJobInfo.STATE_COMPLETED) {
          callback.v(task, true, null)
          hasStartedPrint[0] = false
        } else if (printJobState == PrintJobInfo.STATE_CANCELED) {
          callback.v(task, false, null)
          hasStartedPrint[0] = false
        } else if (printJobState == PrintJobInfo.STATE_FAILED) {
          callback.v(task, false, "Unable to print")
          hasStartedPrint[0] = false
        }
      }
      7 -> {
        val task = target as D4.g_2
        val printJob = task.c
        // The success flag is true only when the job exists and reports completed; the exception's
        // message may be null.
        val isCompleted = printJob != null && printJob.isCompleted()
        val errorMessage = (payload as Exception).message
        task.b.v(task, isCompleted, errorMessage)
      }
      8 -> {
        (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
      }
      9 -> {
        val activity = target as r_2
        val dispatcher = payload as F_2
        r_2.`_access$addObserverForBackInvoker`(activity, dispatcher)
      }
      10 -> {
        val player = target as D_2
        val playbackInfoUpdate = payload as androidx.media3.exoplayer.G_2
        // X is reduced by a_2 on every update, but the update is applied only when X reaches 0; X
        // at 3 and a_2 at 2 leaves 1, so nothing is applied yet.
        player.X -= playbackInfoUpdate.a_2
        val pendingOperationAcks = player.X
        // When c is set, Y takes d and Z is raised; Z stays raised across updates until one is
        // applied.
        if (playbackInfoUpdate.c) {
          player.Y = playbackInfoUpdate.d
          player.Z = true
        }
        if (pendingOperationAcks == 0) {
          val resultTimeline = playbackInfoUpdate.e.a
          // y0 and z0 are reset to -1 and 0 only when x0's timeline has p() false and the new one
          // has p() true.
          if (!player.x0.a.p() && resultTimeline.p()) {
            player.y0 = -1
            player.z0 = 0L
          }
          if (!resultTimeline.p()) {
            val timelines = (resultTimeline as g0_2).h
            val timelineList = Arrays.asList(*timelines)
            e0.a.i(timelineList.size == player.I.size)
            for (index in 0 until timelineList.size) {
              player.I.get(index).b = timelineList[index]
            }
          }
          val playbackPosition: Long
          val positionDiscontinuity: Boolean
          // A discontinuity is reported only if Z is set and either b or the start position
          // differs from x0. Its position is d when the timeline's p() or b.b() holds, else d plus
          // e of the period that g fills in, so d 1000 and e 250 give 1250.
          if (player.Z) {
            positionDiscontinuity =
                !playbackInfoUpdate.e.b.equals(player.x0.b) ||
                    playbackInfoUpdate.e.d !=
                        player.x0.s_2
            if (positionDiscontinuity) {
              if (resultTimeline.p() ||
                  playbackInfoUpdate.e.b.b()) {
                playbackPosition =
                    playbackInfoUpdate.e.d
              } else {
                val newPlaybackInfo = playbackInfoUpdate.e
                val newMediaPeriodId = newPlaybackInfo.b
                val startPositionUs = newPlaybackInfo.d
                val periodUid = newMediaPeriodId.a
                val period = player.H
                resultTimeline.g(
                    periodUid, period)
                playbackPosition = startPositionUs + period.e
              }
            } else {
              // With no discontinuity, V receives the constant -9223372036854775807L as position.
              playbackPosition = -9223372036854775807L
            }
          } else {
            playbackPosition = -9223372036854775807L
            positionDiscontinuity = false
          }
          // Z is cleared before V runs so the next applied update starts without it.
          player.Z = false
          player.V(
              playbackInfoUpdate.e,
              1,
              positionDiscontinuity,
              player.Y,
              playbackPosition,
              -1)
        }
      }
      11 -> {
        val message = payload as e0_2
        try {
          // b(true) runs in finally, even when c throws; an l thrown there is logged and rethrown
          // wrapped in RuntimeException.
          synchronized(message) {}
          try {
            message.a_2.c(message.d, message.e)
          } finally {
            message.b(true)
          }
        } catch (e: androidx.media3.exoplayer.l) {
          e0.a.o("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
          throw RuntimeException(e)
        }
      }
      12 -> {
        val trackerHolder = (target as androidx.media3.exoplayer.hls.t_2).w
        val chunk = payload as androidx.media3.exoplayer.hls.m_2
        val playlistTracker = (trackerHolder.v as androidx.media3.exoplayer.hls.n_2).v
        (playlistTracker.x.get(chunk.G) as n0.b_2).c(true)
      }
      13 -> {
        val appName = target as String
        val result = payload as P2.i_2
        // An IllegalStateException from delete is swallowed and still reported as success through
        // b(null); an exception from getInstance, such as for an unknown app name, goes to a.
        try {
          val app = FirebaseApp.getInstance(appName)
          try {
            app.delete()
          } catch (ignored: IllegalStateException) {
          }
          result.b(null)
        } catch (e: Exception) {
          result.a(e)
        }
      }
      14 -> `LightCompressorPlugin$compressVideo$1`.b(target as q_2?, payload as LightCompressorPlugin?)
      15 -> (target as SubscriptionEventListener).onEvent(payload as PusherEvent?)
      16 -> ((target as InternalChannel).eventListener as PrivateChannelEventListener)
          .onAuthenticationFailure((payload as Exception).message, payload)
      17 -> (target as ConnectionEventListener).onConnectionStateChange(payload as ConnectionStateChange?)
      18 -> (target as WebSocketConnection).onError(payload as Exception?)
      19 -> {
        val messageHolder = target as e0.l
        val listener = payload as A0.g_2
        // The message is read through d() when the task runs, not when it is built.
        val message = messageHolder.d()
        listener.a(message)
      }
      20 -> {
        val intent = target as Intent?
        val latch = payload as CountDownLatch?
        FlutterFirebaseMessagingBackgroundService.C.a(intent, latch)
      }
      21 -> {
        val tileRequest = target as o_2
        // The channel name is the fixed getTileOverlayTile prefix with w of the api appended,
        // giving each api its own channel.
        val tileOverlay = tileRequest.f
        val api = tileOverlay.w
        val callbackId = tileRequest.c.toLong()
        val channelName =
            "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile" +
                (api.w as String?)
        val tileOverlayTileChannel =
            E3.a(
                (api.v as W3.f_2),
                channelName,
                io.flutter.plugins.googlemaps.E_2.d,
                null,
                8)
        // Arguments go in the order overlay v, payload, then the request's c as a Long; the reply
        // is handled by T1.j_2 with the request and the channel name.
        tileOverlayTileChannel.G(
            ArrayList(
                Arrays.asList(
                    tileOverlay.v,
                    payload as s0_2?,
                    callbackId)),
            T1.j_2(tileRequest, 17, channelName))
      }
      22 -> {
        val holder = target as com.google.android.gms.internal.auth.m_2
        synchronized(payload as androidx.media3.exoplayer.f_2) {}
        val analyticsCollector = (holder.w as androidx.media3.exoplayer.A_2).a.L
        analyticsCollector.J(
            analyticsCollector.G(analyticsCollector.x.e as w0.A_2),
            1013,
            com.google.gson.internal.b_2(25))
      }
      23 -> {
        val message = payload as I_2?
        val preloadControl =
            (((target as androidx.media3.exoplayer.hls.c_2).v) as K_2).Z0
        val handler = preloadControl.v
        // With no handler v, the message is dropped rather than posted.
        if (handler != null) {
          handler.post(j0.m_2(preloadControl, message, 2))
        }
      }
      24 -> {
        val runnable = payload as Runnable
        val executor = target as k.I_2
        try {
          // a() on the executor runs in finally, so it runs even when the runnable throws.
          runnable.run()
        } finally {
          executor.a()
        }
      }
      25 -> {
        val playlistBundle = target as n0.b_2
        // C is cleared before d is called with the URI.
        playlistBundle.C = false
        playlistBundle.d(payload as Uri?)
      }
      26 -> {
        // On API 28 and above the main-looper handler comes from p1.g_2.a; older versions use a
        // plain Handler on the same looper.
        val handler =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
              p1.g_2.a(android.os.Looper.getMainLooper())
            } else {
              android.os.Handler(android.os.Looper.getMainLooper())
            }
        val maxStartupDelayMs = 1000
        // nextInt(1000) yields 0 to 999, so the post waits between 5000 and 5999 ms.
        val delayMs =
            Random().nextInt(Math.max(maxStartupDelayMs, 1)) + 5000
        val context = payload as android.content.Context
        handler.postDelayed(k.n_2(context, 1), delayMs.toLong())
      }
      27 -> handleRtspMessage()
      28 -> {
        val sender = target as s0.w_2
        val bytesToWrite = payload as ByteArray
        try {
          sender.u.write(bytesToWrite)
        } catch (e: Exception) {
          // A write failure is posted to handler u only when x.z is false; when u is null the
          // failure is not reported.
          if (!sender.x.z) {
            val mainThreadHandler = sender.x.u
            mainThreadHandler?.post { sender.x.v.P(e.message, e) }
          }
        }
      }
      else -> {
        // Any kind not matched above, including values outside 0 to 28, lands here and casts
        // target to O_2.
        val mediaPeriod = target as O_2
        val nowTimelineSnapshot = mediaPeriod.L
        val seekMap = payload as E0.D_2
        // T is the payload seek map only when L is null; otherwise it is a new u_2.
        mediaPeriod.T = if (nowTimelineSnapshot == null) seekMap else u_2(-9223372036854775807L)
        mediaPeriod.U = seekMap.l()
        // V is true only when a0 is false and l() returns -9223372036854775807L; W is then 7,
        // otherwise 1.
        mediaPeriod.V = !mediaPeriod.a0 && seekMap.l() == -9223372036854775807L
        mediaPeriod.W = if (mediaPeriod.V) 7 else 1
        // When P is set, A.x receives U, h() and V; otherwise y() is called instead.
        if (mediaPeriod.P) {
          mediaPeriod.A.x(mediaPeriod.U, seekMap.h(), mediaPeriod.V)
        } else {
          mediaPeriod.y()
        }
      }
    }
  }
}
