// The message listener that the caller implements.
package A0

fun interface g_2 {
  fun a(message: Any?)
}
