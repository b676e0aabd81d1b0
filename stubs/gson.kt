// A shrunk analytics event, named after the package it was shrunk into.
package com.google.gson.internal

class b_2(@JvmField val a: Int)
