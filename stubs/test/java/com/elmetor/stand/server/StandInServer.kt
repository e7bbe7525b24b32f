/*
 * Stand-in for the app's HTTP server (test scope): one in-memory server on a free local port that
 * answers the endpoints the app calls, in the envelopes the app parses. Sign-in is a plain stand-in:
 * it issues verification codes it reports to the test, accepts that code or the password set for
 * the e-mail, sets a password on the mail code or on the token of an account that a code sign-in
 * just created, hands out tokens, and answers 10011 to a signed-out or unknown token and 10012 to one
 * of a deleted account. Devices, groups, scenes, effects and feedback are stored per signed-in
 * user; firmware, app versions, the map icon list (answered to guests too, with its icon images)
 * and the job/country lists come from data it holds. StandInServer.start() points the app at it
 * through the SERVER_URL_PROPERTY setting.
 */
package com.elmetor.stand.server

import com.elmetor.libnetwork.constant.SERVER_URL_PROPERTY
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.random.Random

class StandInServer private constructor(port: Int) {

    private class Account(val id: Int, val email: String, val created: String) {
        var password = ""
        var nickName = ""
        var gender = "secret"
        var jobId = "51"
        var countryId = "13"
        var headIcon = ""
        val data = HashMap<String, LinkedHashMap<Int, JsonObject>>()
        val feedback = ArrayList<JsonObject>()
        fun store(kind: String) = data.getOrPut(kind) { LinkedHashMap() }
    }

    private class Firmware(val versionCode: String, val file: String, val size: Int, val updateLog: String, val force: Boolean) {
        var downloads = 0
    }

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url = "http://${InetAddress.getLoopbackAddress().hostAddress}:${http.address.port}/"

    private val accounts = HashMap<String, Account>()
    private val codes = HashMap<String, String>()
    private val tokens = HashMap<String, String>()
    private val revoked = HashMap<String, String>()
    private val files = HashMap<String, ByteArray>()
    private val firmware = HashMap<String, Firmware>()
    private val appVersions = HashMap<String, JsonObject>()
    private var nextId = 1

    /** Held data: the lighting-map icon list, and the job and country lists (keyed by group). */
    val mapIcons = JsonArray()
    val jobs = JsonObject()
    val countries = JsonObject()

    init {
        http.executor = Executors.newCachedThreadPool { Thread(it, "stand-in-server").apply { isDaemon = true } }
        http.createContext("/") { ex -> handle(ex) }
        http.start()
    }

    // ---- what a test sets and reads ----

    /** The last verification code issued for [email], as the e-mail would carry it. */
    @Synchronized fun lastCode(email: String): String? = codes[email]

    /** Registers [email] (if new) with [password], as a user who set one earlier. */
    @Synchronized fun setPassword(email: String, password: String) { account(email).password = password }

    /** What the server holds of [kind] ("device", "group", "scene", "effect") for [email]. */
    @Synchronized fun records(email: String, kind: String): List<JsonObject> =
        accounts[email]?.data?.get(kind)?.values?.map { it.deepCopy() } ?: emptyList()

    @Synchronized fun feedback(email: String): List<JsonObject> = accounts[email]?.feedback?.toList() ?: emptyList()

    /** Holds [bytes] under files/[name] and returns its address. */
    @Synchronized fun putFile(name: String, bytes: ByteArray): String {
        files[name] = bytes
        return url + "files/" + name
    }

    /** Holds a firmware release for a device model and update type ("OTA"/"DFU"). */
    @Synchronized fun putFirmware(deviceModel: String, updateType: String, versionCode: String, bytes: ByteArray,
                                  updateLog: String = "", force: Boolean = false) {
        val name = "firmware/$deviceModel/$updateType/$versionCode.bin"
        putFile(name, bytes)
        firmware["$deviceModel/$updateType"] = Firmware(versionCode, name, bytes.size, updateLog, force)
    }

    /** How often the held firmware of a model and update type was downloaded. */
    @Synchronized fun firmwareDownloads(deviceModel: String, updateType: String) = firmware["$deviceModel/$updateType"]?.downloads ?: 0

    /** Holds an app release for an OS type (the app asks for "ANDROIDIPAD"). */
    @Synchronized fun putAppVersion(osType: String, versionCode: String, bytes: ByteArray, updateLog: String = "", force: Boolean = false) {
        appVersions[osType] = JsonObject().apply {
            addProperty("versionId", nextId++)
            addProperty("osType", osType)
            addProperty("versionCode", versionCode)
            addProperty("updateLog", updateLog)
            addProperty("currUpdateLog", updateLog)
            addProperty("downloadUrl", putFile("app/$osType/$versionCode.apk", bytes))
            addProperty("packageSize", bytes.size)
            addProperty("maintenanceStatus", false)
            addProperty("updateTime", now())
            addProperty("sellitemmenu", if (force) "强制升级" else "非强制升级")
            addProperty("sellitemmenuStatus", force)
        }
    }

    /** Empties every store and puts the held lists back to their start. */
    @Synchronized fun reset() {
        listOf(accounts, codes, tokens, revoked, files, firmware, appVersions).forEach { it.clear() }
        while (mapIcons.size() > 0) mapIcons.remove(0)
        jobs.keySet().toList().forEach { jobs.remove(it) }
        countries.keySet().toList().forEach { countries.remove(it) }
        // The map's centre types, as the app shows them: a name per language, an icon, a selected icon and a big icon.
        MAP_ICONS.forEachIndexed { i, names ->
            val icon = JsonObject().apply { addProperty("serialNumber", i + 1) }
            icon.add("iconName", JsonObject().apply { LANGUAGES.zip(names.split('|')).forEach { (k, v) -> addProperty(k, v) } })
            listOf("icon", "selectedIcon", "bigIcon").forEachIndexed { shade, key ->
                icon.addProperty(key, putFile("layout/${i + 1}-$key.png", png(Color(ICON_COLOURS[i]).let { if (shade == 0) it.darker() else it })))
            }
            mapIcons.add(icon)
        }
        // As many entries as the app's local arrays (array_name_job, array_name_country), the last "Other".
        jobs.add("list", gson.toJsonTree(listOf("Photographer", "Videographer", "Streamer", "Designer", "Student", "Other")
            .mapIndexed { i, name -> mapOf("jobId" to "${46 + i}", "jobName" to name) }))
        countries.add("list", gson.toJsonTree(listOf("China", "United States", "United Kingdom", "Germany", "France", "Japan", "Other")
            .mapIndexed { i, name -> mapOf("countryId" to "${7 + i}", "country" to name, "en" to name) }))
    }

    fun stop() = http.stop(0)

    // ---- requests ----

    @Synchronized private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val tc = path.substringAfter("/tabletComputer/", "")
            when {
                path.startsWith("/files/") -> serveFile(ex, path.removePrefix("/files/"))
                path.endsWith("/home/devices/version") -> send(ex, firmwareInfo(query))
                path.endsWith("/home/system/version") -> send(ex, appVersion(query))
                tc.isNotEmpty() -> send(ex, tabletComputer(tc, body, ex.requestHeaders.getFirst("accessToken") ?: ""))
                else -> send(ex, result("404", "no such path: $path"), 404)
            }
        } catch (e: Exception) {
            send(ex, result("90001", e.toString()), 500)
        }
    }

    private fun tabletComputer(tc: String, body: JsonObject, token: String): JsonObject {
        val email = body.str("email")
        when (tc) {
            "user/getVerificationCode" -> {
                if ('@' !in email) return result("10004", "e-mail address is incorrectly formatted")
                codes[email] = Random.nextInt(100000, 1000000).toString()
                return ok(null)
            }
            "user/validCode" -> return if (codeMatches(body)) ok(null) else result("10006", "verification code is invalid")
            "user/loginByCode" -> {
                if (!codeMatches(body)) return result("10006", "verification code is invalid")
                codes.remove(email)
                val acct = account(email)
                return signIn(acct, body, if (acct.password.isEmpty()) "11000" else "0")
            }
            "user/loginByPassword" -> {
                val acct = accounts[email] ?: return result("10005", "user does not exist")
                if (acct.password.isEmpty() || acct.password != body.str("password")) return result("10008", "e-mail or password is incorrect")
                return signIn(acct, body, "0")
            }
            "user/resetPassword" -> {
                // Or, with no code, by the token of an account that a code sign-in just created (no password yet).
                val fresh = tokens[token] == email && accounts[email]?.password?.isEmpty() == true
                if (!codeMatches(body) && !fresh) return result("10006", "verification code is invalid")
                codes.remove(email)
                account(email).password = body.str("password")
                return ok(JsonObject().apply { addProperty("LoginMethod", "password") })
            }
            "layout/listIconNavigation" -> return ok(JsonObject().apply { add("list", mapIcons.deepCopy()) })
            "user/listJob" -> return ok(jobs)
            "user/listCountry" -> return ok(countries)
        }
        val acct = tokens[token]?.let { accounts[it] }
            ?: return result(revoked[token] ?: "10011", "access token invalid")
        val kind = tc.substringBefore('/')
        val items = body.getAsJsonArray("reqList")?.map { it.asJsonObject } ?: emptyList()
        return when (tc) {
            "user/heartBeat" -> result("0", "success")
            "user/getUserInfo" -> ok(userInfo(acct))
            "user/signOut" -> { revoke(token, "10011"); ok(null) }
            "user/logOffConfirmation" -> if (email == acct.email && codeMatches(body)) ok(null) else result("10006", "verification code is invalid")
            "user/logOff" -> {
                if (email != acct.email || !codeMatches(body)) return result("10006", "verification code is invalid")
                codes.remove(email)
                accounts.remove(email)
                tokens.filterValues { it == email }.keys.forEach { revoke(it, "10012") }
                ok(userInfo(acct))
            }
            "user/updateNickName" -> { acct.nickName = body.str("nickName"); ok(null) }
            "user/updateGender" -> { acct.gender = body.str("gender"); ok(null) }
            "user/updateJob" -> { acct.jobId = body.str("jobId"); ok(null) }
            "user/updateCountry" -> { acct.countryId = body.str("countryId"); ok(null) }
            "user/updateAvatar" -> {
                val image = body.str("headIcon").ifEmpty { body.str("avatar") }
                acct.headIcon = putFile("avatar/${acct.id}-${nextId++}.png", runCatching { Base64.getMimeDecoder().decode(image) }.getOrElse { image.toByteArray() })
                ok(JsonObject().apply { addProperty("url", acct.headIcon) })
            }
            "user/saveFeedBack" -> { acct.feedback.add(body.deepCopy().apply { addProperty("createDateTime", now()) }); ok(null) }
            "device/addDeviceInfo", "group/add", "effect/add", "scene/batchSaveScene" -> list(items.mapNotNull { save(acct, kind, it, true) })
            "device/updateDeviceInfo", "group/update", "effect/update", "scene/batchUpdateScene" -> list(items.mapNotNull { save(acct, kind, it, false) })
            "device/deleteDeviceInfo", "group/delete", "effect/delete", "scene/batchDeleteScene" -> list(items.mapNotNull { remove(acct, kind, it) })
            "device/getDeviceInfo", "group/list", "effect/list" -> list(acct.store(kind).values.toList())
            "scene/listScene" -> list(acct.store("scene").values.filter { !body.has("sceneId") || it.int("sceneId") == body.int("sceneId") }
                .map { scene(acct, it).apply { add("groups", inScene(acct, "group", it)); add("devices", inScene(acct, "device", it)) } })
            "scene/saveScene" -> ok(save(acct, kind, body, true))
            "scene/updateScene" -> save(acct, kind, body, false)?.let { ok(it) } ?: result("30001", "scene does not exist")
            "scene/deleteScene" -> remove(acct, kind, body)?.let { ok(it) } ?: result("30001", "scene does not exist")
            "scene/add" -> single(scene(acct, save(acct, kind, body, true)!!))
            "scene/edit" -> save(acct, kind, body, false)?.let { single(scene(acct, it)) } ?: single(null, "30001")
            else -> if (tc.startsWith("scene/delete/")) {
                remove(acct, kind, JsonObject().apply { addProperty("sceneId", tc.substringAfterLast('/').toInt()) })
                    ?.let { single(scene(acct, it)) } ?: single(null, "30001")
            } else result("404", "no such path: $tc")
        }
    }

    private fun codeMatches(body: JsonObject) = body.str("code").isNotEmpty() && codes[body.str("email")] == body.str("code")

    private fun account(email: String) = accounts.getOrPut(email) { Account(nextId++, email, now()) }

    private fun signIn(acct: Account, body: JsonObject, code: String): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = acct.email
        return ok(JsonObject().apply {
            addProperty("clientId", body.str("clientId"))
            addProperty("accessToken", token)
            addProperty("email", acct.email)
        }).apply { addProperty("code", code) }
    }

    private fun revoke(token: String, code: String) {
        tokens.remove(token)
        revoked[token] = code
    }

    private fun userInfo(acct: Account) = JsonObject().apply {
        addProperty("ID", acct.id.toString())
        addProperty("UserID", acct.id.toString())
        addProperty("UserName", acct.email)
        addProperty("NetWorkID", (0x10000 + acct.id).toString())
        addProperty("NickName", acct.nickName)
        addProperty("Gender", acct.gender)
        addProperty("HeadIcon", acct.headIcon)
        addProperty("jobId", acct.jobId)
        addProperty("countryId", acct.countryId)
        addProperty("AddDateTime", acct.created)
        addProperty("LoginMethod", if (acct.password.isEmpty()) "code" else "password")
        addProperty("isLogin", 1)
    }

    /** Adds [item] (or, when it names a record of this user, updates it); update only updates. */
    private fun save(acct: Account, kind: String, item: JsonObject, add: Boolean): JsonObject? {
        val store = acct.store(kind)
        val id = item.int(ID_FIELD.getValue(kind))?.takeIf { it in store } ?: if (add) nextId++ else return null
        val record = store.getOrPut(id) { JsonObject().apply { addProperty("createDateTime", now()) } }
        item.entrySet().forEach { (k, v) -> record.add(k, v.deepCopy()) }
        record.addProperty(ID_FIELD.getValue(kind), id)
        record.addProperty("emailName", acct.email)
        record.addProperty("updateTime", now())
        return record.deepCopy()
    }

    private fun remove(acct: Account, kind: String, item: JsonObject) = item.int(ID_FIELD.getValue(kind))?.let { acct.store(kind).remove(it) }

    private fun inScene(acct: Account, kind: String, scene: JsonObject) =
        gson.toJsonTree(acct.store(kind).values.filter { it.int("sceneId") == scene.int("sceneId") })

    private fun scene(acct: Account, record: JsonObject) = record.deepCopy().apply {
        addProperty("createTime", record.str("createDateTime"))
        addProperty("groupNum", acct.store("group").values.count { it.int("sceneId") == record.int("sceneId") })
        addProperty("deviceNum", acct.store("device").values.count { it.int("sceneId") == record.int("sceneId") })
    }

    private fun firmwareInfo(query: Map<String, String>): JsonObject {
        val fw = firmware["${query["deviceModel"]}/${query["updateType"]}"]
            ?: return JsonObject().apply {
                addProperty("resultStatus", false)
                addProperty("errorCode", "20001")
                addProperty("errorMessage", "no firmware for this device")
            }
        return JsonObject().apply {
            addProperty("resultStatus", true)
            add("resultData", JsonObject().apply {
                addProperty("versionCode", fw.versionCode)
                addProperty("packageSize", fw.size)
                addProperty("downloadUrl", url + "files/" + fw.file)
                addProperty("downloadTimes", fw.downloads)
                addProperty("updateLog", fw.updateLog)
                addProperty("packageName", fw.file.substringAfterLast('/'))
                addProperty("updateType", query["updateType"])
                addProperty("sellitemmenu", if (fw.force) "强制升级" else "非强制升级")
            })
        }
    }

    private fun appVersion(query: Map<String, String>) = JsonObject().apply {
        val release = appVersions[query["osType"]]
        addProperty("resultStatus", release != null)
        add("resultData", release?.deepCopy()?.apply { addProperty("appSource", query["appSource"]) })
    }

    private fun serveFile(ex: HttpExchange, name: String) {
        val bytes = files[name] ?: return send(ex, result("404", "no such file"), 404)
        firmware.values.filter { it.file == name }.forEach { it.downloads++ }
        ex.responseHeaders.add("Content-Type", "application/octet-stream")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun send(ex: HttpExchange, json: JsonObject, status: Int = 200) {
        val bytes = json.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        private val gson = Gson()
        private val ID_FIELD = mapOf("device" to "devid", "group" to "groupid", "effect" to "effctlibid", "scene" to "sceneId")
        private var running: StandInServer? = null

        /**
         * Starts the stand-in once on a free local port (later calls return the same server,
         * emptied) and points every base URL of the app at it: the app's HTTP clients are built
         * once per process, so one server serves every test.
         */
        @JvmStatic @Synchronized
        fun start(): StandInServer = (running ?: StandInServer(0).also { running = it }).also {
            it.reset()
            System.setProperty(SERVER_URL_PROPERTY, it.url)
        }

        /** Runs the stand-in on its own (port from the first argument, else a free one) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(args.firstOrNull()?.toInt() ?: 0).apply { reset() }
            println("stand-in server at ${server.url} (point the app at it with -D$SERVER_URL_PROPERTY=${server.url})")
            Thread.currentThread().join()
        }

        private val LANGUAGES = listOf("de", "ja", "en", "it", "fr", "zh", "nl", "es")
        private val MAP_ICONS = listOf(
            "Porträt|ポートレート|Portrait|Ritratto|Portrait|人像|Portret|Retrato",
            "Produkt|製品|Product|Prodotto|Produit|产品|Product|Producto",
            "Interview|インタビュー|Interview|Intervista|Interview|访谈|Interview|Entrevista"
        )

        private val ICON_COLOURS = listOf(0x4A90D9, 0xD9A04A, 0x6CC070)

        /** A small square PNG of one colour. */
        private fun png(c: Color) = ByteArrayOutputStream().also { out ->
            ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = c; fillRect(0, 0, 16, 16) } }, "png", out)
        }.toByteArray()
        private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        private fun ok(data: JsonElement?) = JsonObject().apply {
            addProperty("code", "0")
            addProperty("message", "success")
            add("data", data)
        }
        private fun list(items: List<JsonObject>) = ok(JsonObject().apply { add("list", gson.toJsonTree(items)) })
        private fun result(code: String, message: String) = JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
        }
        /** The envelope of the single scene add/edit/delete calls (FusionSingleBaseResp). */
        private fun single(data: JsonElement?, code: String = "0") = JsonObject().apply {
            addProperty("respCode", code)
            addProperty("resultStatus", code == "0")
            addProperty("CODE", code)
            addProperty("Message", if (code == "0") "success" else "scene does not exist")
            add("Data", data)
        }
        private fun JsonObject.str(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        private fun JsonObject.int(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull()
    }
}
