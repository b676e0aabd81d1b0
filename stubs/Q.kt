// The maps plug-in's tile request of a callback.
package Q

class o_2(@JvmField val f: h2.l, @JvmField val c: Int)
