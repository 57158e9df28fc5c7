/*
 * Turns the loan request report reply into the domain LoanRequestReport, copying status, message
 * and each row field by field under the same names. No value is converted, trimmed or defaulted,
 * and rows keep the order they arrived in. The mapper holds no state, so one instance can map any
 * number of replies, though Koin builds a new one for each injection.
 */
package com.ri.rechargeportal.data.loan_request.mapper

import com.ri.rechargeportal.data.loan_request.model.LoanRequestReportResponse
import com.ri.rechargeportal.domain.loan_request.model.LoanRequestReport
import com.ri.rechargeportal.domain.loan_request.model.LoanRequestReportData
import com.ri.rechargeportal.domain.loan_request.model.LoanRequestReportDataItem

class LoanRequestReportMapper {
    /**
     * An empty report list maps to an empty list, unlike a null one, so callers must tell the two
     * apart; a reply whose data holds three rows yields a report with those three rows in the same
     * order.
     */
    fun map(response: LoanRequestReportResponse): LoanRequestReport {
        // A null data, or a null list inside it, stays null rather than becoming empty.
        return LoanRequestReport(
            status = response.status,
            message = response.message,
            data = response.data?.let { data ->
                LoanRequestReportData(
                    loanRequestReport = data.loanRequestReport?.map { row ->
                        LoanRequestReportDataItem(
                            loanType = row.loanType,
                            amount = row.amount,
                            receivableAmount = row.receivableAmount,
                            customerMobileNo = row.customerMobileNo,
                            customerName = row.customerName,
                            city = row.city,
                            state = row.state,
                            status = row.status,
                            createdDatetime = row.createdDatetime,
                            updatedDateTime = row.updatedDateTime,
                            masterDistributorMargin = row.masterDistributorMargin,
                            distributorMargin = row.distributorMargin,
                            retailerMargin = row.retailerMargin,
                            apiMargin = row.apiMargin,
                            parentName1 = row.parentName1,
                            parentName2 = row.parentName2,
                            parentType1 = row.parentType1,
                            parentType2 = row.parentType2,
                            loanRequestID = row.loanRequestID,
                            usertype = row.usertype,
                            firmName = row.firmName
                        )
                    }
                )
            }
        )
    }
}
