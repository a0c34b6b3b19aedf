/*
 * Provides a Kotlin property delegate that reads and writes one SharedPreferences key in the same
 * file SpUtils opens, so a value written through either is seen by both. The type of the default
 * picks the typed getter, and the runtime type of the assigned value picks the putter.
 */
package com.example.xylogistics.util

import android.content.Context
import com.example.xylogistics.application.BaseApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate kept in the same SharedPreferences file as SpUtils.
 * Supports the value types the app stores: String, Boolean, Int, Long, Float.
 */
class SPUtil<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * The preferences are opened on the first read or write, not when the delegate is created.
     */
    private val prefs by lazy {
        BaseApplication.getBaseApplicationContext().getSharedPreferences(SpUtils.FILE, Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // The branch is chosen from the default, not from what is stored, so reading a key that
        // holds an Int through a String default makes SharedPreferences throw ClassCastException.
        when (default) {
            is String -> getString(name, default)
            is Boolean -> getBoolean(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("unsupported type")
        } as T
    }

    /**
     * A null value matches no branch and throws. Writes use apply, so the new value is readable at
     * once and reaches disk asynchronously.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(prefs.edit()) {
            when (value) {
                is String -> putString(name, value)
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException("unsupported type")
            }
        }.apply()
    }
}
