// A shrunk holder of two values.
package L2

class N0_2(@JvmField val v: Any?, @JvmField val w: Any?)
