// A shrunk holder of the player's listener.
package com.google.android.gms.internal.auth

class m_2(@JvmField val w: Any?)
