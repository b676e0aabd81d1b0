// The maps plug-in's reply handler.
package T1

class j_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: String)
