// The font callback that the caller implements.
package Y0

fun interface f_2 {
  fun e(typeface: android.graphics.Typeface?)
}
