/*
 * STAND-IN, not the real gateway: a small in-process replacement of the payment gateway (Snap API,
 * Core API) and of the merchant's checkout server, for tests and the example. It serves the
 * protocol of the SDK on a free port of 127.0.0.1, keeps transactions in memory and answers from
 * what it is sent. Every transaction stays pending (unpaid) until a test's own call settles it.
 */
package com.lorsaria.sdk.stub

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class GatewayStandIn : AutoCloseable {
    private val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val transactions = ConcurrentHashMap<String, Transaction>()
    private val cardTokens = ConcurrentHashMap<String, String>()
    private val savedCards = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** The last pay request of each order, as it was sent. */
    val charges = ConcurrentHashMap<String, JsonObject>()

    /** The headers of the last request to each part: "snap", "core" or "merchant". */
    val lastHeaders = ConcurrentHashMap<String, Headers>()

    /** Promos that the options of every transaction carry, and the point balance of every card. */
    var promos = JsonArray()
    /**
     * In this stub, one balance answers point_inquiry for every order and card, whatever card is
     * asked about, while a real gateway reports the balance of the card in question.
     */
    var pointBalance = 0.0

    /** The HTTP status the next request answers with instead of its own answer, or 0. */
    @Volatile
    var failNextWith = 0

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"
    val snapUrl get() = baseUrl + "snap/"
    val coreApiUrl get() = baseUrl + "core/"
    val merchantUrl get() = baseUrl + "merchant/"
    val finishUrl get() = baseUrl + "finish"

    private class Transaction(val token: String, val order: JsonObject) {
        val id: String = UUID.randomUUID().toString()
        var status = "pending"
        var paymentType: String? = null
        var denyNext = false
        val orderId: String get() = order.getAsJsonObject("transaction_details")["order_id"].asString
        val email: String? get() = order.getAsJsonObject("customer_details")?.get("email")?.asString
    }

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                answer(exchange, 500, mapOf("status_code" to "500", "status_message" to e.toString()))
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    /** The test's own call: the order is paid. */
    fun settle(orderId: String) {
        byOrder(orderId).status = "settlement"
    }

    /** The test's own call: the order's next charge is denied. */
    fun denyNextCharge(orderId: String) {
        byOrder(orderId).denyNext = true
    }

    /** The test's own call: the transaction of an order, to read its token and payment type. */
    fun paymentTypeOf(orderId: String) = byOrder(orderId).paymentType

    fun tokenOf(orderId: String) = byOrder(orderId).token

    private fun byOrder(orderId: String) = transactions.values.first { it.orderId == orderId }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        lastHeaders[path[0]] = exchange.requestHeaders
        if (failNextWith != 0) {
            val status = failNextWith
            failNextWith = 0
            return answer(exchange, status, mapOf("status_code" to "$status", "status_message" to "failed by the test"))
        }
        val method = exchange.requestMethod
        when {
            path == listOf("merchant", "charge") && method == "POST" -> checkout(exchange)
            path[0] == "core" && path.getOrNull(1) == "token" -> cardToken(exchange, query(exchange))
            path.take(3) == listOf("snap", "v1", "transactions") && path.size >= 4 -> snap(exchange, path.drop(3), method)
            // Every redirect and deep link lands on this one page, whose only content is a link to
            // finishUrl carrying the token; a real gateway's page takes the payment itself.
            path[0] == "pay" -> page(exchange, "<a href=\"$finishUrl?token=${path.getOrNull(1)}\">Finish payment</a>")
            path[0] == "finish" -> page(exchange, "Payment finished")
            else -> answer(exchange, 404, mapOf("status_code" to "404"))
        }
    }

    private fun checkout(exchange: HttpExchange) {
        val order = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
        if (order?.getAsJsonObject("transaction_details")?.get("order_id") == null) {
            return answer(exchange, 400, mapOf("status_code" to "400", "status_message" to "transaction_details.order_id is required"))
        }
        val transaction = Transaction(UUID.randomUUID().toString(), order)
        transactions[transaction.token] = transaction
        answer(exchange, 201, mapOf("token" to transaction.token))
    }

    private fun snap(exchange: HttpExchange, path: List<String>, method: String) {
        val transaction = transactions[path[0]] ?: return answer(exchange, 404, mapOf("status_code" to "404", "status_message" to "unknown token"))
        when (path.getOrNull(1)) {
            null -> answer(exchange, 200, options(transaction))
            "pay" -> pay(exchange, transaction, gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java))
            "status" -> if (transaction.paymentType == null) {
                answer(exchange, 404, mapOf("status_code" to "404", "status_message" to "not charged"))
            } else {
                answer(exchange, 200, status(transaction))
            }
            "point_inquiry" -> answer(exchange, 200, mapOf("point_balance_amount" to pointBalance))
            "saved_tokens" -> if (method == "DELETE" && transaction.email?.let { savedCards[it] }?.removeIf { it["masked_card"].asString == path[2] } == true) {
                answer(exchange, 200, mapOf("status_code" to "200"))
            } else {
                answer(exchange, 404, mapOf("status_code" to "404"))
            }
            else -> answer(exchange, 404, mapOf("status_code" to "404"))
        }
    }

    private fun options(transaction: Transaction): JsonObject {
        val answer = transaction.order.deepCopy()
        answer.addProperty("token", transaction.token)
        answer.add("enabled_payments", gson.toJsonTree(PAYMENT_TYPES.map { (type, category) -> mapOf("type" to type, "category" to category) }))
        answer.add("credit_card", gson.toJsonTree(mapOf("save_card" to true, "saved_tokens" to transaction.email?.let { savedCards[it] }.orEmpty())))
        answer.add("promos", promos)
        answer.addProperty("expiry_time", expiryTime())
        return answer
    }

    private fun pay(exchange: HttpExchange, transaction: Transaction, request: JsonObject) {
        charges[transaction.orderId] = request
        val type = request["payment_type"]?.asString
        val params = request.getAsJsonObject("payment_params") ?: JsonObject()
        val bank = params["bank"]?.asString
        val digits = "%010d".format(Math.floorMod(transaction.orderId.hashCode(), 1_000_000_000))
        val pageUrl = baseUrl + "pay/" + transaction.token
        val shown: Map<String, Any> = when (type) {
            "bank_transfer" -> when (bank) {
                "echannel" -> mapOf("bill_key" to "7$digits", "biller_code" to "70012")
                in BANK_PREFIXES -> mapOf("va_number" to BANK_PREFIXES.getValue(bank!!) + digits)
                else -> return answer(exchange, 400, mapOf("status_code" to "400", "status_message" to "unknown bank"))
            }
            "credit_card" -> {
                val masked = cardTokens[params["card_token"]?.asString]
                    ?: return answer(exchange, 400, mapOf("status_code" to "400", "status_message" to "unknown card token"))
                if (params["save_card"]?.asBoolean == true) {
                    savedCards.getOrPut(transaction.email.orEmpty()) { mutableListOf() }
                        .add(gson.toJsonTree(mapOf("token" to UUID.randomUUID().toString(), "masked_card" to masked)).asJsonObject)
                }
                mapOf("redirect_url" to "$pageUrl/3ds")
            }
            "gopay", "shopeepay" -> mapOf("deeplink_url" to "$pageUrl/$type")
            "uob_ezpay" -> if (params["mode"]?.asString == "app") mapOf("deeplink_url" to "$pageUrl/uob") else mapOf("redirect_url" to "$pageUrl/uob")
            "bca_klikpay", "cimb_clicks", "bri_epay", "akulaku", "kredivo" -> mapOf("redirect_url" to "$pageUrl/$type")
            "indomaret", "alfamart" -> mapOf("payment_code" to type.take(3).uppercase() + digits)
            else -> return answer(exchange, 400, mapOf("status_code" to "400", "status_message" to "unknown payment type"))
        }
        transaction.paymentType = bank ?: type
        if (transaction.denyNext) {
            transaction.denyNext = false
            transaction.status = "deny"
            return answer(exchange, 200, status(transaction) + ("status_code" to "202"))
        }
        transaction.status = "pending"
        answer(exchange, 201, status(transaction) + shown + ("expiry_time" to expiryTime()))
    }

    private fun status(transaction: Transaction) = mapOf(
        "status_code" to if (transaction.status == "settlement") "200" else "201",
        "transaction_status" to transaction.status,
        "transaction_id" to transaction.id,
        "order_id" to transaction.orderId,
        "gross_amount" to transaction.order.getAsJsonObject("transaction_details")["gross_amount"].asDouble,
        "payment_type" to transaction.paymentType
    )

    private fun cardToken(exchange: HttpExchange, query: Map<String, String>) {
        val cvv = query["card_cvv"].orEmpty()
        val savedToken = query["token_id"]
        val masked = if (savedToken != null) {
            savedCards.values.flatten().firstOrNull { it["token"].asString == savedToken }?.get("masked_card")?.asString
        } else {
            val number = query["card_number"].orEmpty()
            if (!luhn(number) || !notExpired(query["card_exp_month"], query["card_exp_year"])) null
            else number.take(6) + "-" + number.takeLast(4)
        }
        if (masked == null || !cvv.matches(Regex("\\d{3,4}"))) {
            return answer(exchange, 400, mapOf("status_code" to "400", "status_message" to "card is not valid"))
        }
        val tokenId = UUID.randomUUID().toString()
        cardTokens[tokenId] = masked
        answer(exchange, 200, mapOf("status_code" to "200", "token_id" to tokenId, "bank" to "bni"))
    }

    private fun luhn(number: String) = number.length in 13..19 && number.all { it.isDigit() } &&
        number.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> d / 10 + d % 10 } else it } }.sum() % 10 == 0

    private fun notExpired(month: String?, year: String?): Boolean {
        val m = month?.toIntOrNull() ?: return false
        val y = year?.toIntOrNull() ?: return false
        val now = Calendar.getInstance()
        return m in 1..12 && (y > now.get(Calendar.YEAR) || (y == now.get(Calendar.YEAR) && m >= now.get(Calendar.MONTH) + 1))
    }

    private fun expiryTime() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(Date(System.currentTimeMillis() + DAY_MILLIS))

    private fun query(exchange: HttpExchange) = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun page(exchange: HttpExchange, body: String) {
        val bytes = "<html><body>$body</body></html>".toByteArray()
        exchange.responseHeaders["Content-Type"] = "text/html"
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(exchange: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders["Content-Type"] = "application/json"
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        val BANK_PREFIXES = mapOf("bca_va" to "12345", "bni_va" to "988", "bri_va" to "26215", "permata_va" to "8778")

        val PAYMENT_TYPES = listOf(
            "credit_card" to "card",
            "bca_va" to "bank_transfer", "bni_va" to "bank_transfer", "bri_va" to "bank_transfer",
            "permata_va" to "bank_transfer", "echannel" to "bank_transfer",
            "gopay" to "ewallet", "shopeepay" to "ewallet",
            "bca_klikpay" to "direct_debit", "cimb_clicks" to "direct_debit", "bri_epay" to "direct_debit",
            "uob_ezpay" to "direct_debit",
            "akulaku" to "pay_later", "kredivo" to "pay_later",
            "indomaret" to "store", "alfamart" to "store"
        )
    }
}
