/*
 * Converts the all-operators API response into the domain Operators model. Status and message are
 * copied, and each operator and each of its input fields becomes a matching domain item, one for
 * one and in the same order.
 */
package com.ri.rechargeportal.data.operators.mapper

import com.ri.rechargeportal.data.operators.model.AllOperatorResponse
import com.ri.rechargeportal.domain.operators.model.InputFieldDataResponse
import com.ri.rechargeportal.domain.operators.model.OperatorDataItemResponse
import com.ri.rechargeportal.domain.operators.model.Operators

class OperatorMapper {
    /**
     * When the response has no operator list, data becomes null rather than an empty list. Each
     * operator's input field list is mapped without a null check, so it is expected to be present.
     */
    fun map(response: AllOperatorResponse): Operators {
        return Operators(
            status = response.status,
            message = response.message,
            data = response.data.operators?.map { op ->
                OperatorDataItemResponse(
                    id = op.id,
                    type = op.type,
                    name = op.name,
                    isSpecial = op.isSpecial,
                    isFetchBill = op.isFetchBill,
                    fetchHeavyRefresh = op.fetchHeavyRefresh,
                    fetchROffer = op.fetchROffer,
                    editBillAmount = op.editBillAmount,
                    inputFields = op.inputFields.map { field ->
                        InputFieldDataResponse(
                            name = field.name,
                            hint = field.hint,
                            key = field.key,
                            type = field.type,
                            list = field.list
                        )
                    },
                    planSheetFileLink = op.planSheetFileLink,
                    logo = op.logo
                )
            }
        )
    }
}
