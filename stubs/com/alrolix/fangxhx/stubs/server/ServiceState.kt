// Stands in for the app's online service: accounts, SMS codes, atlases, pictures, works, uploads, notices,
// sub-accounts, VIP and payment orders, kept in memory and answered in the app's BaseRes shape. Nothing pays:
// orders stay unpaid until a test's own markPaid; serial codes are refused, none is issued.
package com.alrolix.fangxhx.stubs.server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

class ServiceState(seedJson: String, private val base: () -> String) {
    private val gson = Gson()
    private val seed: Map<String, Any> = gson.fromJson(seedJson, object : TypeToken<Map<String, Any>>() {}.type)
    private val random = SecureRandom()
    private var seq = 1000
    private fun id() = (++seq).toString()
    private fun now(f: String = "yyyy-MM-dd HH:mm:ss") = SimpleDateFormat(f).format(Date())
    @Suppress("UNCHECKED_CAST")
    private fun seedList(k: String) = seed[k] as List<Map<String, Any>>

    class User(val id: String, var phone: String, var password: String, var name: String) {
        var avatar = ""; var gender = "1"; var post = ""; var intro = ""; var openid = ""; var unionid = ""
        var expire = ""; var level = "1"; var space = 0; var balance = 0.0; var parent = ""; var status = "1"; var token = ""
    }
    class Atlas(val id: String, val uid: String, val kind: String, var name: String, val type: String)
    class Pic(val id: String, val uid: String, var atlas: String, var name: String, val url: String, val time: String)
    class Order(val id: String, val uid: String, val kind: String, val item: String, val period: String, val amount: String) { var paid = false }

    private val users = LinkedHashMap<String, User>()
    private val codes = HashMap<String, String>()          // "phone|purpose" -> code
    private val codeKeys = HashMap<String, String>()       // key handed out with a code -> "phone|purpose"
    private val wxTokens = HashMap<String, String>()       // sns access_token -> the code it was given for
    private val atlases = ArrayList<Atlas>()
    private val pics = ArrayList<Pic>()
    private val works = ArrayList<MutableMap<String, Any?>>()
    private val sources = ArrayList<MutableMap<String, Any?>>()
    private val processed = ArrayList<MutableMap<String, Any?>>()
    private val notices = ArrayList<MutableMap<String, Any?>>()
    private val files = HashMap<String, Pair<String, ByteArray>>()   // object key -> owner, bytes
    private val uploadGrants = HashMap<String, String>()  // OSS policy or STS token -> user id
    val orders = ArrayList<Order>()
    /** Paths only a test's own call fills: refused ones fail (the upload host with HTTP 500), dropped ones lose the connection. */
    val refused = HashSet<String>()
    val dropped = HashSet<String>()

    /** The SMS gateway stand-in: the code last sent to this phone for this purpose (also printed). */
    @Synchronized fun smsCode(phone: String, purpose: String): String? = codes["$phone|$purpose"]

    /** Billing stand-in: only a test marks its order paid; the order then takes effect as its plan says. */
    @Synchronized fun markPaid(orderId: String) {
        val o = orders.first { it.id == orderId && !it.paid }
        val u = users[o.uid] ?: return
        o.paid = true
        when (o.kind) {
            "vip" -> u.expire = extend(u.expire, plan("vip_plans", o.item)!!["num"].toString().toInt())
            "space" -> u.space += plan("space_plans", o.item)!!["num"].toString().toInt()
            "level" -> { u.level = o.item; u.expire = extend(u.expire, mapOf("pay_month" to 1, "pay_season" to 3, "pay_year" to 12)[o.period] ?: 1) }
            "balance" -> u.balance += o.amount.toDouble()
        }
        notice(u.id, "订单${o.id}支付成功，金额${o.amount}元")
    }

    private fun res(code: Int, error: String, data: Any? = null, token: String? = null, key: String? = null, user: Any? = null) =
        mapOf("code" to code, "error" to error, "responseData" to data, "token" to token, "key" to key, "user" to user)
    private fun ok(data: Any? = null, token: String? = null, key: String? = null) = res(1, "", data, token, key)
    private fun fail(msg: String, code: Int = 0) = res(code, msg)

    @Synchronized fun dispatch(r: Req): Any? {
        if (r.path in refused) return if (r.path == "oss") Raw(500, "text/plain", "refused".toByteArray()) else fail("服务繁忙")
        openRoutes[r.path]?.let { return it(r) }
        if (r.path.startsWith("fangxhx/") || r.path.startsWith("oss/")) return file(r)
        val call = authRoutes[r.path] ?: return Raw(404, "text/plain", "no such endpoint".toByteArray())
        val u = users.values.firstOrNull { it.token.isNotEmpty() && it.token == r.header("token") } ?: return fail("token失效，请重新登录", 401)
        return call(r, u)
    }

    // ---------- accounts ----------
    private fun userJson(u: User): Map<String, String> {
        val used = files.values.filter { it.first == u.id }.sumOf { it.second.size.toLong() }
        val total = (level(u.level)["limit_space"].toString().toInt() + u.space).toDouble()
        val days = daysLeft(u.expire)
        return mapOf("id" to u.id, "avatar" to u.avatar, "phone" to u.phone, "user_post" to u.post, "user_exp" to level(u.level)["level_name"].toString(),
            "intro" to u.intro, "gender" to u.gender, "expire_desc" to if (u.expire.isEmpty()) "" else if (days > 0) "还有${days}天到期" else "已到期",
            "expire_time" to u.expire, "name" to u.name, "openid" to u.openid, "useable_capacity" to "%.2f".format(total * 1024 - used / 1048576.0),
            "use_capacity" to "%.2f".format(used / 1048576.0), "g_capacity" to total.toInt().toString(), "g_use_capacity" to "%.3f".format(used / 1073741824.0))
    }

    private fun login(u: User): String? {
        if (u.status != "1") return null
        u.token = UUID.randomUUID().toString().replace("-", "")
        return u.token
    }

    private fun byPhone(phone: String) = users.values.firstOrNull { it.phone == phone }

    /** A code is used once: it must be the one sent to this phone (for this purpose, or under the key given with it). */
    private fun useCode(phone: String, purpose: String?, code: String, key: String = ""): Boolean {
        val slot = purpose?.let { "$phone|$it" } ?: codeKeys[key]?.takeIf { it.startsWith("$phone|") }
            ?: codes.keys.firstOrNull { it.startsWith("$phone|") && codes[it] == code } ?: return false
        if (code.isEmpty() || codes[slot] != code) return false
        codes.remove(slot)
        codeKeys.values.remove(slot)
        return true
    }

    private fun newUser(phone: String, password: String, name: String): User {
        val u = User(id(), phone, password, name.ifEmpty { phone })
        users[u.id] = u
        for (kind in listOf("project", "photo")) atlases.add(Atlas(id(), u.id, kind, (seed["default_atlas"] as Map<*, *>)[kind].toString(), "0"))
        notice(u.id, seed["welcome"].toString())
        return u
    }

    private fun sendCode(r: Req): Any {
        val phone = r.str("mobile")
        if (phone.isEmpty()) return fail("请输入手机号")
        val code = (100000 + random.nextInt(900000)).toString()
        val slot = "$phone|${r.str("type")}"
        codes[slot] = code
        codeKeys.values.remove(slot)
        val key = UUID.randomUUID().toString()
        codeKeys[key] = slot
        println("[service replacement] SMS to $phone (${r.str("type")}): $code")
        return ok(key = key)
    }

    private fun passwordLogin(r: Req): Any {
        val u = byPhone(r.str("mobile")) ?: return fail("账号不存在")
        if (u.password.isEmpty() || u.password != r.str("password")) return fail("密码错误")
        val token = login(u) ?: return fail("账号已被禁用", 420)
        return ok(userJson(u), token)
    }

    private fun codeLogin(r: Req): Any {
        val u = byPhone(r.str("mobile")) ?: return fail("账号不存在")
        if (!useCode(u.phone, "login", r.str("captcha"))) return fail("验证码错误")
        val token = login(u) ?: return fail("账号已被禁用", 420)
        return ok(mapOf("userinfo" to userJson(u)), token)
    }

    private fun register(r: Req): Any {
        val phone = r.str("phone")
        if (byPhone(phone) != null) return fail("该手机号已注册")
        val parent = if (r.str("son") == "true") users[r.str("spread_uid")] ?: return fail("请先登录") else null
        if (!useCode(phone, null, r.str("code"), r.str("key"))) return fail("验证码错误")
        val u = newUser(phone, r.str("password"), r.str("username"))
        parent?.let { u.parent = it.id }
        return ok(userJson(u), if (parent == null) login(u) else null)
    }

    private fun resetPassword(r: Req): Any {
        val u = byPhone(r.str("mobile")) ?: return fail("账号不存在")
        if (!useCode(u.phone, "resetpwd", r.str("captcha"))) return fail("验证码错误")
        u.password = r.str("newpassword")
        return ok()
    }

    private fun cancel(r: Req, u: User): Any {
        if (r.str("mobile") != u.phone || !useCode(u.phone, "kuntudeleteaccount", r.str("captcha"))) return fail("验证码错误")
        users.remove(u.id)
        users.values.filter { it.parent == u.id }.forEach { users.remove(it.id) }
        atlases.removeAll { it.uid == u.id }
        pics.removeAll { it.uid == u.id }
        listOf(works, sources, processed, notices).forEach { l -> l.removeAll { it["uid"] == u.id } }
        files.values.removeAll { it.first == u.id }
        return ok()
    }

    private fun profile(r: Req, u: User): Any {
        r.str("name").takeIf { it.isNotEmpty() }?.let { u.name = it }
        u.avatar = r.str("avatar"); u.gender = r.str("gender"); u.post = r.str("user_post"); u.intro = r.str("intro")
        return ok()
    }

    // ---------- WeChat ----------
    private fun wxUser(r: Req) = users.values.firstOrNull { it.unionid.isNotEmpty() && it.unionid == r.str("unionid") }

    /**
     * Any code is accepted, and the same code can be exchanged again, always giving openid
     * o_<code> and unionid u_<code>. WeChat's OAuth access_token endpoint accepts each code only
     * once and answers an unknown code with an errcode. It also returns refresh_token and scope,
     * which this reply leaves out.
     */
    private fun snsToken(r: Req): Any {
        val token = UUID.randomUUID().toString()
        wxTokens[token] = r.str("code")
        return mapOf("access_token" to token, "openid" to "o_" + r.str("code"), "unionid" to "u_" + r.str("code"), "expires_in" to 7200)
    }

    private fun snsUser(r: Req): Any {
        // Tokens kept in wxTokens never lapse, even though the reply states expires_in 7200.
        // WeChat stops accepting an access_token once that many seconds have passed.
        val code = wxTokens[r.str("access_token")] ?: return mapOf("errcode" to 40001, "errmsg" to "invalid access_token")
        return mapOf("openid" to "o_$code", "unionid" to "u_$code", "nickname" to "微信用户$code", "headimgurl" to "")
    }

    private fun wxLoginByType(r: Req): Any {
        val u = wxUser(r) ?: return fail("该微信未绑定手机号", 4000)
        val token = login(u) ?: return fail("账号已被禁用", 420)
        return res(1, "", token = token, user = userJson(u))
    }

    private fun wxLogin(r: Req): Any {
        val u = wxUser(r) ?: return fail("该微信未绑定手机号", 4000)
        val token = login(u) ?: return fail("账号已被禁用", 420)
        return ok(mapOf("userinfo" to userJson(u)), token)
    }

    private fun wxBindPhone(r: Req): Any {
        val phone = r.str("phone")
        if (!useCode(phone, null, r.str("code"), r.str("key"))) return fail("验证码错误")
        if (wxUser(r) != null) return fail("该微信已绑定其他账号")
        val u = byPhone(phone) ?: newUser(phone, r.str("password"), "")
        u.openid = r.str("app_openid"); u.unionid = r.str("unionid")
        val token = login(u) ?: return fail("账号已被禁用", 420)
        return ok(userJson(u), token)
    }

    private fun wxCheck(r: Req): Any = wxUser(r)?.let { ok(mapOf("userinfo" to userJson(it))) } ?: fail("该微信未绑定手机号", 4000)

    private fun wxBind(r: Req, u: User): Any {
        if (wxUser(r)?.let { it != u } == true) return fail("该微信已绑定其他账号")
        u.openid = r.str("openid"); u.unionid = r.str("unionid")
        return ok()
    }

    // ---------- pay, VIP ----------
    @Suppress("UNCHECKED_CAST")
    private fun level(id: String) = seedList("levels").firstOrNull { it["id"] == id } ?: seedList("levels")[0]
    private fun plan(list: String, id: String) = seedList(list).firstOrNull { it["id"] == id }
    private fun daysLeft(expire: String) = if (expire.isEmpty()) 0L else (SimpleDateFormat("yyyy-MM-dd").parse(expire).time - SimpleDateFormat("yyyy-MM-dd").parse(now("yyyy-MM-dd")).time) / 86400000L

    private fun extend(expire: String, months: Int): String {
        val c = Calendar.getInstance()
        if (daysLeft(expire) > 0) c.time = SimpleDateFormat("yyyy-MM-dd").parse(expire)
        c.add(Calendar.MONTH, months)
        return SimpleDateFormat("yyyy-MM-dd").format(c.time)
    }

    private fun payInit(u: User) = ok(mapOf("expire" to u.expire, "expire_day" to daysLeft(u.expire).coerceAtLeast(0).toString(),
        "amount" to "%.2f".format(u.balance), "curr_user_level" to level(u.level), "user_level" to seedList("levels").drop(1)))

    private fun order(u: User, kind: String, item: String, period: String, amount: String) = Order(id(), u.id, kind, item, period, amount).also { orders.add(it) }
    private fun aliOrder(o: Order) = "app_id=replacement&out_trade_no=${o.id}&total_amount=${o.amount}&subject=${o.kind}"
    private fun wxOrder(o: Order) = mapOf("appid" to "replacement", "partnerid" to "replacement", "prepayid" to o.id, "package" to "Sign=WXPay",
        "noncestr" to UUID.randomUUID().toString().take(16), "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to "unsigned")

    private fun startPay(r: Req, u: User): Any {
        val kind = if (r.str("type") == "3") "space" else "vip"
        val p = plan(if (kind == "space") "space_plans" else "vip_plans", r.str("config_id")) ?: return fail("套餐不存在")
        val o = order(u, kind, r.str("config_id"), "", p["amount"].toString())
        return ok(if (r.str("pay_type") == "alipay") aliOrder(o) else wxOrder(o))
    }

    /** payInZFB / payInWx: a top-up (pay_type 4, amount) or a level (level_id, level_type = pay_month|pay_season|pay_year). */
    private fun directPay(r: Req, u: User, wx: Boolean): Any {
        val o = if (r.str("pay_type") == "4") {
            val amount = r.str("amount").toDoubleOrNull()?.takeIf { it > 0 } ?: return Raw(400, "text/plain", "bad amount".toByteArray())
            order(u, "balance", "", "", "%.2f".format(amount))
        } else {
            val l = seedList("levels").firstOrNull { it["id"] == r.str("level_id") } ?: return Raw(400, "text/plain", "no such level".toByteArray())
            order(u, "level", r.str("level_id"), r.str("level_type"), l[r.str("level_type")]?.toString() ?: return Raw(400, "text/plain", "bad period".toByteArray()))
        }
        return if (wx) wxOrder(o) else Raw(200, "text/plain; charset=utf-8", aliOrder(o).toByteArray())
    }

    // ---------- notices, sub-accounts ----------
    private fun notice(uid: String, content: String) = notices.add(0, mutableMapOf("id" to id(), "uid" to uid, "content" to content, "create_time" to now(), "is_read" to "0"))

    private fun page(items: List<Any>, page: Int, size: Int = 10): Map<String, Any> {
        val p = page.coerceAtLeast(1)
        val slice = items.drop((p - 1) * size).take(size)
        return mapOf("itemCount" to items.size.toString(), "pageCount" to ((items.size + size - 1) / size).toString(), "currentPage" to p.toString(),
            "pageSize" to size.toString(), "list" to slice, "data" to slice)
    }

    private fun child(r: Req, u: User) = users[r.str("uid")]?.takeIf { it.parent == u.id }

    // ---------- atlases, pictures, works ----------
    private fun atlasIndex(u: User, kind: String): Any {
        val word = { a: Atlas -> mapOf("name" to a.name, "num" to pics.count { it.atlas == a.id }.toString(), "isCheck" to false, "atlas_type" to a.type, "pk_atlas_main" to a.id) }
        val mine = atlases.filter { it.uid == u.id && it.kind == kind }
        return ok(mapOf("altas" to mapOf("default_atlas" to mine.filter { it.type == "0" }.map(word), "user_atlas" to mine.filter { it.type == "1" }.map(word), "imgtag" to seed["tags"])))
    }

    private fun picJson(p: Pic) = mapOf("pk_img_main" to p.id, "pk_works_main" to p.id, "name" to p.name, "filename" to p.name, "profile" to "",
        "pk_user_main" to p.uid, "create_time" to p.time, "view_uuid" to p.id, "browsing_num" to "0", "praised_num" to "0", "thumb_path" to p.url, "isCheck" to false)

    private fun atlasOf(u: User, id: String, kind: String) = atlases.firstOrNull { it.id == id && it.uid == u.id && it.kind == kind }
    private fun picOf(u: User, id: String) = pics.firstOrNull { it.id == id && it.uid == u.id }

    private fun addAtlas(r: Req, u: User, kind: String): Any {
        if (r.str("name").isEmpty()) return fail("请输入名称")
        val a = Atlas(id(), u.id, kind, r.str("name"), "1").also { atlases.add(it) }
        return ok(mapOf("pk_atlas_main" to a.id, "name" to a.name))
    }

    private fun renameAtlas(r: Req, u: User, kind: String): Any {
        val a = atlasOf(u, r.str("id"), kind) ?: return fail("图册不存在")
        a.name = r.str("name")
        return ok()
    }

    private fun deleteAtlas(r: Req, u: User, kind: String): Any {
        val a = atlasOf(u, r.str("id"), kind)?.takeIf { it.type == "1" } ?: return fail("该图册不能删除")
        atlases.remove(a)
        pics.removeAll { it.atlas == a.id }
        return ok()
    }

    private fun picPage(r: Req, u: User, kind: String): Any {
        val a = atlasOf(u, r.str("pk_atlas_main"), kind) ?: return fail("图册不存在")
        return ok(page(pics.filter { it.atlas == a.id && it.name.contains(r.str("name")) }.map(::picJson), r.str("page").toIntOrNull() ?: 1))
    }

    private fun movePic(r: Req, u: User, kind: String): Any {
        val p = picOf(u, r.str("id")) ?: return fail("图片不存在")
        p.atlas = (atlasOf(u, r.str("pk_atlas_main"), kind) ?: return fail("图册不存在")).id
        return ok()
    }

    @Suppress("UNCHECKED_CAST")
    private fun addPics(u: User, atlasId: String, name: String, imgs: String, copies: String = "[]") {
        for (img in gson.fromJson(imgs.ifEmpty { "[]" }, List::class.java) as List<Map<String, Any?>>)
            pics.add(Pic(id(), u.id, atlasId, name.ifEmpty { img["imgname"].toString() }, img["imgsrc"].toString(), now()))
        for (m in gson.fromJson(copies.ifEmpty { "[]" }, List::class.java) as List<Map<String, Any?>>)
            picOf(u, m["pk_img_main"].toString())?.let { pics.add(Pic(id(), u.id, atlasId, name.ifEmpty { it.name }, it.url, now())) }
    }

    private fun fileUrl(key: String) = base() + "fangxhx/" + key

    @Suppress("UNCHECKED_CAST")
    private fun publish(r: Req, u: User): Any {
        val imgs = (r.params["imgs"] as? List<Map<String, Any?>>).orEmpty().map { fileUrl(it["object_key"].toString()) } +
            (r.params["mimgs"] as? List<Map<String, Any?>>).orEmpty().mapNotNull { (it["imgsrc"] ?: it["thumb"])?.toString() }
        if (imgs.isEmpty()) return fail("请选择图片")
        works.add(0, mutableMapOf("id" to id(), "uuid" to UUID.randomUUID().toString(), "uid" to u.id, "pid" to r.str("dir_id").toIntOrNull(), "type" to "1",
            "name" to r.str("name"), "thumb_path" to imgs[0], "total_browse" to 0, "total_praise" to 0, "customer_phone" to r.str("customer_phone"),
            "customer_name" to r.str("customer_name"), "detail_address" to r.str("detail_address"), "region_code" to r.str("region"), "audit_type" to "1", "brief" to r.str("cate_name"),
            "is_hot" to "0", "is_one" to "0", "pwd" to "", "listNum" to "0"))
        return ok()
    }

    @Suppress("UNCHECKED_CAST")
    private fun publishSources(r: Req, u: User): Any {
        val imgs = (r.params["imgs"] as? List<Map<String, Any?>>).orEmpty()
        if (imgs.isEmpty()) return fail("请选择图片")
        for (img in imgs) {
            val key = img["object_key"].toString()
            sources.add(0, mutableMapOf("id" to id(), "uid" to u.id, "name" to img["newFileStr"], "thumb_path" to fileUrl(key), "dir_id" to r.str("dir_id"),
                "filesize" to (files[key]?.second?.size ?: 0), "create_time" to now(), "filename" to key.substringAfterLast('/'), "status" to "1", "url" to fileUrl(key), "location" to fileUrl(key)))
        }
        return ok()
    }

    private fun homeIndex(u: User): Any {
        val mine = works.filter { it["uid"] == u.id }
        val home = { w: Map<String, Any?> -> mapOf("pk_img_main" to w["id"], "pk_works_main" to w["id"], "view_uuid" to w["uuid"], "thumb_path" to w["thumb_path"], "name" to w["name"], "profile" to w["brief"]) }
        val photoAtlases = atlases.filter { it.uid == u.id && it.kind == "photo" }.map { it.id }
        val media = pics.filter { it.atlas in photoAtlases }.map { mapOf("pk_img_main" to it.id, "pk_works_main" to it.id, "view_uuid" to it.id, "thumb_path" to it.url, "name" to it.name, "profile" to "",
            "src_uuid" to it.id, "pwd" to "", "user" to it.uid) }
        return ok(mapOf("work_project" to mine.map(home), "mediares" to media, "rank_num" to rank(u).toString(), "view_num" to "0", "browsing_num" to "0"))
    }

    /** A user's place: one more than the number of users with more works. */
    private fun worksOf(u: User) = works.count { it["uid"] == u.id }
    private fun rank(u: User) = 1 + users.values.count { worksOf(it) > worksOf(u) }

    private fun ranking(): Any = ok(users.values.sortedBy(::rank).map { mapOf("rank_num" to rank(it).toString(), "name" to it.name, "avatar" to it.avatar, "works_num" to worksOf(it).toString()) })

    private fun mediaPicks(u: User): Any = ok(atlases.filter { it.uid == u.id && it.kind == "photo" }.map { a ->
        val list = pics.filter { it.atlas == a.id }.map { mapOf("pk_img_main" to it.id, "thumb_path" to it.url, "filename" to it.name, "create_time" to it.time) }
        mapOf("name" to a.name, "num" to list.size, "list" to list)
    })

    // ---------- uploads, files, processed pictures ----------
    private fun store(owner: String, key: String, bytes: ByteArray) { files[key] = owner to bytes }

    private fun file(r: Req): Any {
        val key = r.path.substringAfter('/')  // the bucket (fangxhx/) or the POST host (oss/) serves its objects
        if (r.ex.requestMethod == "PUT") {
            // Only the x-oss-security-token header is matched against the grants that sts hands
            // out, and the Authorization signature is never verified. OSS rejects a request whose
            // signature does not match the access key secret.
            val owner = uploadGrants[r.header("x-oss-security-token")] ?: return Raw(403, "text/plain", "bad security token".toByteArray())
            store(owner, key, r.files["body"]!!.second)
            return Raw(200, "text/plain", ByteArray(0))
        }
        return files[key]?.let { Raw(200, "application/octet-stream", it.second) } ?: Raw(404, "text/plain", "no such file".toByteArray())
    }

    private fun ossPost(r: Req): Any {
        // Only the policy field is matched against a grant, and the signature is never checked.
        // OSS verifies a PostObject form's signature against its policy and enforces the policy's
        // expiration and conditions.
        val owner = uploadGrants[r.str("policy")] ?: return Raw(403, "text/plain", "bad policy".toByteArray())
        val f = r.files["file"] ?: return Raw(400, "text/plain", "no file".toByteArray())
        store(owner, r.str("key"), f.second)
        return Raw(200, "text/plain", ByteArray(0))
    }

    private fun grant(u: User) = UUID.randomUUID().toString().also { uploadGrants[it] = u.id }

    private fun sts(u: User) = ok(mapOf("accessKeyId" to "replacement", "accessKeySecret" to grant(u), "securityToken" to grant(u),
        "endpoint" to base().removeSuffix("/"), "bucketName" to "fangxhx"))

    private fun policy(r: Req, u: User) = ok(mapOf("storage" to "oss", "prefix" to "${u.id}/${r.str("uptype")}/", "cdn_host" to fileUrl(""), "up_url" to base() + "oss",
        "sign" to mapOf("accessid" to "replacement", "host" to base() + "oss", "policy" to grant(u), "signature" to "replacement", "token" to "")))

    private fun upload(r: Req, u: User): Any {
        val (name, bytes) = r.files["file"] ?: return fail("请选择文件")
        val key = "${u.id}/upload/${id()}_$name"
        store(u.id, key, bytes)
        return ok(mapOf("url" to key, "fullurl" to fileUrl(key)))
    }

    private fun processUpload(r: Req, u: User): Any {
        val (name, bytes) = r.files["file"] ?: return fail("请选择文件")
        val id = id()
        store(u.id, "${u.id}/processed/$id/$name", bytes)
        processed.add(0, mutableMapOf("id" to id, "uid" to u.id, "pk_user_main" to u.id, "pic_url" to fileUrl("${u.id}/processed/$id/$name"),
            "finish_url" to fileUrl("${u.id}/processed/$id/$name"), "create_time" to now(), "basename" to name, "finish_time" to now(),
            "create_time_text" to now("yyyy-MM-dd"), "size" to bytes.size, "status_text" to "已完成"))
        return ok()
    }

    private fun download(r: Req): Any {
        val u = users.values.firstOrNull { it.token.isNotEmpty() && it.token == r.header("token") } ?: return Raw(401, "text/plain", "token".toByteArray())
        val p = processed.firstOrNull { it["id"] == r.str("id") && it["uid"] == u.id } ?: return Raw(404, "text/plain", "no such picture".toByteArray())
        return Raw(200, "image/jpeg", files["${u.id}/processed/${p["id"]}/${p["basename"]}"]!!.second)
    }

    // ---------- routes ----------
    private val openRoutes: Map<String, (Req) -> Any?> = mapOf(
        "api/sms/send" to ::sendCode, "api/user/login" to ::passwordLogin, "api/user/mobilelogin" to ::codeLogin,
        "api/user/register" to ::register, "api/user/resetpwd" to ::resetPassword,
        "api/wechat/login_type" to ::wxLoginByType, "api/wechat/login" to ::wxLogin, "api/wechat/bind_phone" to ::wxBindPhone,
        "api/wechat/check" to ::wxCheck, "sns/oauth2/access_token" to ::snsToken, "sns/userinfo" to ::snsUser,
        "api/app/data" to { _ -> ok(seed["app"]) }, "api/common/industry" to { _ -> ok(seed["industries"]) },
        "api/common/category" to { _ -> ok(seed["categories"]) }, "oss" to ::ossPost, "api/v2.remove_triangle/download" to ::download)

    private val authRoutes: Map<String, (Req, User) -> Any?> = mapOf(
        "api/user/setpass" to { r, u -> if (r.str("password").isEmpty() || r.str("password") != r.str("password1")) fail("两次密码不一致") else { u.password = r.str("password"); ok() } },
        "api/user/cancel" to ::cancel, "api/user/info" to { _, u -> ok(userJson(u)) }, "api/user/profile" to ::profile,
        "api/user/mobile" to { _, u -> ok(mapOf("phone" to u.phone)) }, "api/common/upload" to ::upload,
        "api/wechat/bind" to ::wxBind, "api/wechat/unbind" to { _, u -> u.openid = ""; u.unionid = ""; ok() },
        "api/pay/init" to { _, u -> payInit(u) }, "api/pay/start" to ::startPay,
        "api/pay/vip_list" to { _, _ -> ok(seed["vip_plans"]) }, "api/pay/space_list" to { _, _ -> ok(seed["space_plans"]) },
        "api/pay/alipay" to { r, u -> directPay(r, u, false) }, "api/pay/wxpay" to { r, u -> directPay(r, u, true) },
        "api/pay/serial_code" to { _, _ -> fail("兑换码无效") },
        "api/notice/list" to { r, u -> ok(page(notices.filter { it["uid"] == u.id }, r.str("page").toIntOrNull() ?: 1)) },
        "api/notice/read" to { r, u -> notices.firstOrNull { it["id"] == r.str("id") && it["uid"] == u.id }?.let { it["is_read"] = "1"; ok() } ?: fail("消息不存在") },
        "api/notice/delete" to { r, u -> if (notices.removeAll { it["id"] == r.str("id") && it["uid"] == u.id }) ok() else fail("消息不存在") },
        "api/sub_account/list" to { r, u -> ok(page(users.values.filter { it.parent == u.id }.map { mapOf("status" to it.status, "user" to mapOf("id" to it.id, "name" to it.name, "phone" to it.phone)) }, r.str("page").toIntOrNull() ?: 1)) },
        "api/sub_account/update" to { r, u -> child(r, u)?.let { c -> c.status = r.str("status"); if (r.str("password").isNotEmpty()) c.password = r.str("password"); if (c.status != "1") c.token = ""; ok() } ?: fail("子账号不存在") },
        "api/sub_account/delete" to { r, u -> child(r, u)?.let { users.remove(it.id); ok() } ?: fail("子账号不存在") },
        "api/project/atlas" to { _, u -> atlasIndex(u, "project") }, "api/photo/atlas" to { _, u -> atlasIndex(u, "photo") },
        "api/project/add" to { r, u -> addAtlas(r, u, "project") }, "api/photo/add" to { r, u -> addAtlas(r, u, "photo") },
        "api/project/rename" to { r, u -> renameAtlas(r, u, "project") }, "api/photo/rename" to { r, u -> renameAtlas(r, u, "photo") },
        "api/project/delete" to { r, u -> deleteAtlas(r, u, "project") }, "api/photo/delete" to { r, u -> deleteAtlas(r, u, "photo") },
        "api/project/pics" to { r, u -> picPage(r, u, "project") }, "api/photo/pics" to { r, u -> picPage(r, u, "photo") },
        "api/project/move" to { r, u -> movePic(r, u, "project") }, "api/photo/move" to { r, u -> movePic(r, u, "photo") },
        "api/photo/pic_rename" to { r, u -> picOf(u, r.str("id"))?.let { it.name = r.str("name"); ok() } ?: fail("图片不存在") },
        "api/photo/pic_delete" to { r, u -> if (pics.removeAll { it.id == r.str("id") && it.uid == u.id }) ok() else fail("图片不存在") },
        "api/project/delete_pics" to { r, u ->
            val ids = (r.params["body"] as? List<*>).orEmpty().map { (it as Map<*, *>)["id"].toString() }
            pics.removeAll { it.id in ids && it.uid == u.id }; works.removeAll { it["id"] in ids && it["uid"] == u.id }; ok() },
        "api/project/media" to { _, u -> mediaPicks(u) },
        "api/project/upload" to { r, u -> atlasOf(u, r.str("atlas_id"), "project")?.let { addPics(u, it.id, r.str("pname"), r.str("imgs"), r.str("mimgs")); ok() } ?: fail("请选择图册") },
        "api/photo/upload" to { r, u -> atlasOf(u, r.str("pk_atlas_main"), "photo")?.let { addPics(u, it.id, "", r.str("imgs")); ok() } ?: fail("请选择相册") },
        "api/home/index" to { _, u -> homeIndex(u) }, "api/home/rank" to { _, _ -> ranking() },
        "api/works/list" to { r, u -> ok(page(works.filter { it["uid"] == u.id && it["pid"] == r.str("pid").toIntOrNull() }, r.str("current_page").toIntOrNull() ?: 1, r.str("per_page").toIntOrNull() ?: 10)) },
        "api/works/async" to { _, _ -> ok(emptyList<Any>()) },
        "api/works/publish" to ::publish,
        "api/source/list" to { r, u -> ok(page(sources.filter { it["uid"] == u.id && it["dir_id"] == r.str("pid") }, r.str("current_page").toIntOrNull() ?: 1, r.str("per_page").toIntOrNull() ?: 10)) },
        "api/source/publish" to ::publishSources,
        "api/oss/sts" to { _, u -> sts(u) }, "api/oss/policy" to ::policy,
        "api/v2.remove_triangle/upload" to ::processUpload,
        "api/v2.remove_triangle/list" to { r, u -> ok(page(processed.filter { it["uid"] == u.id }, r.str("page").toIntOrNull() ?: 1)) },
        "api/v2.remove_triangle/delete" to { r, u -> if (processed.removeAll { it["id"] == r.str("id") && it["uid"] == u.id }) ok() else fail("图片不存在") })
}
