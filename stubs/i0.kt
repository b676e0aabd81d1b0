// The analytics event of a disabled decoder.
package i0

class b_2(@JvmField val a: Any?, @JvmField val b: Any?)
