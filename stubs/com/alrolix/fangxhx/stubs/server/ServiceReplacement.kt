// Stands in for the app's online service (NetConfig.BASE_URL, the pay host, the upload and download hosts) and for
// WeChat's sns API: a loopback HTTP server with its state in memory. Point the app at it with the JVM system property
// fangxhx.service=<base> (RetrofitClient reads it).
package com.alrolix.fangxhx.stubs.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** A response that is not JSON (a file, an order string) or not HTTP 200. */
class Raw(val status: Int, val type: String, val bytes: ByteArray)

/** One request: query, form, JSON or multipart fields merged into params; uploaded files by field name. */
class Req(val ex: HttpExchange, val path: String, val params: Map<String, Any?>, val files: Map<String, Pair<String, ByteArray>>) {
    fun str(k: String): String = when (val v = params[k]) {
        null -> ""
        is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
        else -> v.toString()
    }
    fun header(k: String): String = ex.requestHeaders.getFirst(k) ?: ""
}

class ServiceReplacement(seed: File = File("stubs/com/alrolix/fangxhx/stubs/server/seed.json")) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val base: String get() = "http://127.0.0.1:${server.address.port}/"
    val state = ServiceState(seed.readText()) { base }
    private val gson = Gson()

    /** Starts serving and points this JVM's app code at it (the setting fangxhx.service). */
    fun start(): ServiceReplacement {
        server.createContext("/") { ex -> handle(ex) }
        server.executor = Executors.newCachedThreadPool()
        server.start()
        System.setProperty("fangxhx.service", base)
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        if (ex.requestURI.path.trimStart('/') in state.dropped) return ex.close()
        val reply = try {
            val out = state.dispatch(parse(ex))
            out as? Raw ?: Raw(200, "application/json; charset=utf-8", gson.toJson(out).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            Raw(500, "text/plain", e.toString().toByteArray())
        }
        ex.responseHeaders.set("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        ex.responseBody.use { it.write(reply.bytes) }
    }

    private fun parse(ex: HttpExchange): Req {
        val params = LinkedHashMap<String, Any?>()
        val files = HashMap<String, Pair<String, ByteArray>>()
        ex.requestURI.rawQuery?.let { form(it, params) }
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            ex.requestMethod == "PUT" -> files["body"] = "" to body
            type.startsWith("application/x-www-form-urlencoded") -> form(String(body), params)
            type.startsWith("application/json") -> when (val json = gson.fromJson(String(body), Any::class.java)) {
                is Map<*, *> -> json.forEach { (k, v) -> params[k.toString()] = v }
                else -> params["body"] = json
            }
            type.startsWith("multipart/") -> multipart(body, type.substringAfter("boundary=").trim('"'), params, files)
        }
        return Req(ex, ex.requestURI.path.trimStart('/'), params, files)
    }

    private fun form(text: String, into: MutableMap<String, Any?>) = text.split('&').filter { it.isNotEmpty() }.forEach {
        into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun multipart(body: ByteArray, boundary: String, params: MutableMap<String, Any?>, files: MutableMap<String, Pair<String, ByteArray>>) {
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val filename = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (filename != null) files[name] = filename to data else params[name] = String(data, Charsets.UTF_8)
        }
    }
}

/** Starts the replacement alone and prints the setting that points the app at it. */
fun main() {
    val service = ServiceReplacement().start()
    println("service replacement at ${service.base}; run the app with -Dfangxhx.service=${service.base}")
}
