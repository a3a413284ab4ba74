package com.rc.httpcore

import android.os.Parcel

// Helpers for the hand-written Parcelables of the vo classes: values go in constructor order.
private object ParcelLoader

private val loader = ParcelLoader::class.java.classLoader

internal fun Parcel.put(vararg values: Any?) = values.forEach { writeValue(it) }

@Suppress("UNCHECKED_CAST")
internal fun <T> Parcel.take(): T = readValue(loader) as T
