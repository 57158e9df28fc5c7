/*
 * Decodes a sample operator reply with the app's own Moshi instance and runs it through the
 * operator mapper. It checks that the mapper keeps the order of operators and copies their fields
 * and input lists. It also checks that a reply with no operators gives null data, and that a
 * mapped item survives a Parcel round trip.
 */
package com.ri.rechargeportal

import android.os.Parcel
import com.ri.rechargeportal.data.operators.mapper.OperatorMapper
import com.ri.rechargeportal.data.operators.model.AllOperatorResponse
import com.ri.rechargeportal.domain.operators.model.OperatorDataItemResponse
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OperatorMapperTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun decodedOperatorsMapInOrderAndSurviveAParcel() {
        // GlobalContext.get() needs a Koin context that is already running; tearDown stops it so
        // the next test doesn't reuse it.
        val koin = GlobalContext.get()
        val adapter = koin.get<Moshi>().adapter(AllOperatorResponse::class.java)
        val mapper = koin.get<OperatorMapper>()
        // The first operator has no fetchROffer key; the second also has no fetchHeavyrefresh or
        // editBillAmount.
        val json = """{"status":"Success","message":"Operators","data":{"operators":[
            {"id":"7","type":"Electricity","name":"Power Co","isSpecial":"No","isFetchBill":"Yes",
             "fetchHeavyrefresh":"No","editBillAmount":"Yes","plansheetFileLink":"","logo":"power.png",
             "inputFields":[{"name":"Consumer No","hint":"Enter consumer no","key":"cn","type":"number"},
                            {"name":"Cycle","hint":"Pick cycle","key":"cy","type":"list","list":["A","B"]}]},
            {"id":"9","type":"Mobile","name":"Tel One","isSpecial":"Yes","isFetchBill":"No",
             "inputFields":[],"plansheetFileLink":"plans.pdf","logo":"tel.png"}]}}"""

        val operators = mapper.map(adapter.fromJson(json)!!)
        assertEquals("Success", operators.status)
        val (power, tel) = operators.data!!
        // A missing fetchROffer maps to null, while an empty plansheetFileLink stays an empty
        // string.
        assertEquals(listOf("7", "Electricity", "Power Co", "No", "Yes", "No", null, "Yes", "", "power.png"),
            listOf(power.id, power.type, power.name, power.isSpecial, power.isFetchBill, power.fetchHeavyRefresh,
                power.fetchROffer, power.editBillAmount, power.planSheetFileLink, power.logo))
        assertEquals(listOf("cn", "cy"), power.inputFields.map { it.key })
        // A list-type input keeps its options in their original order.
        assertEquals(listOf("Cycle", "Pick cycle", "list", listOf("A", "B")),
            power.inputFields[1].let { listOf(it.name, it.hint, it.type, it.list) })
        assertEquals(listOf("9", "Tel One", "plans.pdf"), listOf(tel.id, tel.name, tel.planSheetFileLink))

        val noOperators = """{"status":"Failure","message":"None","data":{"operators":null}}"""
        // Null operators give null data, not an empty list.
        assertNull(mapper.map(adapter.fromJson(noOperators)!!).data)

        val parcel = Parcel.obtain()
        power.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0)
        assertEquals(power, OperatorDataItemResponse.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
