/*
 * Fetches a JSON document from openIdKeyUrl on whichever thread runs it, stores the string under
 * key kid into result, and then wakes a thread waiting on condition.
 */
package app.security

import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class OpenIdKeyFetcher(val openIdKeyUrl : URL, val result : Ref.ObjectRef<String>, val kid : String, val lock : ReentrantLock, val condition : Condition) : Runnable{

    override fun run() {
        val urlConnection: HttpURLConnection = openIdKeyUrl.openConnection() as HttpURLConnection
        try {
            val jsonFromServer: String = BufferedReader(
                InputStreamReader(urlConnection.getInputStream(), Charsets.UTF_8)
            ).readText()
            urlConnection.inputStream.close()
            val o = JSONObject(jsonFromServer)
            // optString gives an empty string when kid is absent. If the fetch or parse throws,
            // result.element is left untouched.
            result.element = o.optString(kid)
        } catch (e: Exception) {
            e.message
        } finally {
            urlConnection.disconnect()
            // signal requires holding lock; it runs after a stored value and after a caught
            // exception alike, so the waiting thread is woken in both cases.
            lock.lock()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        }
    }
}
