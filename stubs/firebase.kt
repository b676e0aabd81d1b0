// Stand-in for Firebase's app registry.
package com.google.firebase

class FirebaseApp(@JvmField val a: String) {
  init { b[a] = this }

  fun delete() { b.remove(a) }

  companion object {
    @JvmField val b = HashMap<String, FirebaseApp>()

    fun getInstance(name: String) = b[name] ?: throw IllegalStateException("FirebaseApp $name doesn't exist.")
  }
}
