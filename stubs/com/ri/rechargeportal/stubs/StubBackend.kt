/*
 * Answers the app's API paths from memory through MockWebServer. Each request body is parsed as a
 * form and answered under a lock on the instance, so concurrent server threads see consistent
 * lists. The states path needs no session, but every other path needs uidHidden to match one of
 * its users, or it answers LoginError. A transfer takes two calls: transferOTP checks the PIN and
 * stores an OTP in outbox under a fresh otpRefId. Then transfer accepts that OTP once, for the
 * same user, and removes it.
 */
package com.ri.rechargeportal.stubs

import android.content.Context
import android.net.Uri
import com.ri.rechargeportal.R
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

/**
 * STAND-IN for the app's backend, which cannot be had here: an HTTP server on 127.0.0.1 that
 * answers the app's API paths from what it is sent and keeps in memory. Its users are its own
 * data; outbox stands for the SMS that would carry a transfer OTP.
 */
class StubBackend {

    data class User(val id: String, val name: String, val type: String, val firmName: String, val pin: String)

    val users = listOf(
        User("101", "Ravi Kumar", "Retailer", "Ravi Mobile Point", "1234"),
        User("102", "Asha Patel", "Distributor", "Asha Telecom", "4321"),
        User("103", "Mohan Das", "Retailer", "Mohan Recharge Center", "5678")
    )
    private val states = listOf("Gujarat", "Maharashtra", "Rajasthan", "Tamil Nadu", "West Bengal")

    private val loanRequests = mutableListOf<Map<String, String>>()

    /** OTP sent for each otpRefId, as the SMS would carry it. */
    val outbox = mutableMapOf<String, String>()
    private val otpOwners = mutableMapOf<String, String>()

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val server = MockWebServer()

    fun start(port: Int) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@StubBackend) {
                answer(request.path.orEmpty().substringBefore('?'), form(request.body.readUtf8()))
            }
        }
        server.start(port)
    }

    fun shutdown() = server.shutdown()

    val requestCount: Int get() = server.requestCount

    private fun form(body: String): Map<String, String> =
        body.split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun reply(status: String, message: String, data: Any? = null) =
        MockResponse().setHeader("Content-Type", "application/json")
            .setBody(json.toJson(mapOf("status" to status, "message" to message, "data" to data)))

    private fun answer(path: String, form: Map<String, String>): MockResponse {
        if (path == "/users/states") {
            return reply("Success", "States", states.mapIndexed { i, name -> mapOf("id" to "${i + 1}", "name" to name) })
        }
        val user = users.find { it.id == form["uidHidden"] }
            ?: return reply("LoginError", "Your session has expired, please login again")
        return when (path) {
            "/loan/makeLoanRequest" -> makeLoanRequest(user, form)
            "/loan/loanRequestReport" -> loanRequestReport(user, form)
            "/dmt/margin" -> margin(form)
            "/dmt/transferOTP" -> transferOTP(user, form)
            "/dmt/transfer" -> transfer(user, form)
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun makeLoanRequest(user: User, form: Map<String, String>): MockResponse {
        val fields = listOf("cmbLoanType", "txtCustomerName", "txtCustomerMobileNo", "txtCustomerEmail",
            "txtCustomerCity", "txtCustomerState", "txtLoanAmount")
        fields.find { form[it].isNullOrBlank() }?.let { return reply("Failure", "$it is required") }
        val id = "LR${1001 + loanRequests.size}"
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        loanRequests += fields.associateWith { form.getValue(it) } +
            mapOf("id" to id, "userId" to user.id, "status" to "Pending", "created" to now)
        return reply("Success", "Loan request $id submitted successfully", mapOf("loanRequestID" to id))
    }

    private fun loanRequestReport(caller: User, form: Map<String, String>): MockResponse {
        val owner = form["reportUser"]?.takeIf { it.isNotEmpty() } ?: caller.id
        val from = form["fromDate"].orEmpty()
        val to = form["toDate"].orEmpty()
        val rows = loanRequests.filter {
            it["userId"] == owner && it.getValue("created").take(10) in from..to &&
                form["reportLoanType"].let { type -> type.isNullOrEmpty() || type == it["cmbLoanType"] } &&
                form["reportStatus"].let { status -> status.isNullOrEmpty() || status == it["status"] }
        }.drop(form["skip"]?.toIntOrNull() ?: 0).take(form["limit"]?.toIntOrNull() ?: Int.MAX_VALUE)
        if (rows.isEmpty()) return reply("Failure", "No loan request found")
        return reply("Success", "Loan request report", mapOf("LoanRequestReport" to rows.map {
            val requester = users.first { user -> user.id == it["userId"] }
            mapOf(
                "e_transaction_type" to it["cmbLoanType"], "d_amount" to it["txtLoanAmount"],
                "v_customer_mobile_no" to it["txtCustomerMobileNo"], "v_customer_name" to it["txtCustomerName"],
                "v_customer_city" to it["txtCustomerCity"], "v_customer_state" to it["txtCustomerState"],
                "e_status" to it["status"], "dt_created_datetime" to it["created"], "dt_updated_datetime" to it["created"],
                "loanRequestID" to it["id"], "e_usertype" to requester.type, "v_firm_name" to requester.firmName
            )
        }))
    }

    /** The stub's own rule: 1% of the amount (1.5% for "DMT2"), at least 10. */
    private fun margin(form: Map<String, String>): MockResponse {
        val amount = form["amount"]?.toDoubleOrNull() ?: return reply("Failure", "Invalid amount")
        val rate = if (form["dmtType"] == "DMT2") 0.015 else 0.01
        return reply("Success", "Margin", mapOf("calculatedMargin" to String.format(Locale.US, "%.2f", maxOf(amount * rate, 10.0))))
    }

    private fun transferOTP(user: User, form: Map<String, String>): MockResponse {
        if (form["tPin"] != user.pin) return reply("Failure", "Invalid PIN")
        if (form["amount"]?.toDoubleOrNull() == null) return reply("Failure", "Invalid amount")
        val otpRefId = UUID.randomUUID().toString()
        outbox[otpRefId] = Random.nextInt(100000, 1000000).toString()
        otpOwners[otpRefId] = user.id
        return reply("OTP", "OTP sent to your registered mobile number", mapOf("otpRefId" to otpRefId))
    }

    private fun transfer(user: User, form: Map<String, String>): MockResponse {
        if (form["tPin"] != user.pin) return reply("Failure", "Invalid PIN")
        val otpRefId = form["otpRefId"].orEmpty()
        if (otpOwners[otpRefId] != user.id || outbox[otpRefId] != form["referenceKey"]) {
            return reply("Failure", "Invalid OTP")
        }
        outbox.remove(otpRefId)
        otpOwners.remove(otpRefId)
        val transaction = mapOf("encryptedId" to UUID.randomUUID().toString(), "amount" to form["amount"])
        return reply("Success", "Transfer successful", mapOf("transactionsList" to listOf(transaction)))
    }

    companion object {
        /** Starts a stub on the port of the app's base_url setting. */
        fun forApp(context: Context): StubBackend =
            StubBackend().apply { start(Uri.parse(context.getString(R.string.base_url)).port) }
    }
}
