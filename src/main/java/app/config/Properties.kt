package app.config

import java.util.concurrent.ConcurrentHashMap

/**
 * The default map is concurrent, so put is safe across threads.
 */
data class Properties(
		val data: MutableMap<String, Any> = ConcurrentHashMap(),
){
	// Null values are rejected by the cast
	fun <T> put(key: String, o: T) {
		data[key] = o as Any
	}
}
