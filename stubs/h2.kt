// The maps plug-in's tile overlay controller.
package h2

class l(@JvmField val v: String?, @JvmField val w: L2.N0_2)
