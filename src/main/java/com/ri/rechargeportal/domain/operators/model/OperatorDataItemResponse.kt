/*
 * Makes one operator entry Parcelable, including its list of input fields. writeToParcel writes
 * the properties in declaration order, and Creator.createFromParcel reads them back in exactly
 * that order, so any change to one must be mirrored in the other.
 */
package com.ri.rechargeportal.domain.operators.model

import android.os.Parcel
import android.os.Parcelable

data class OperatorDataItemResponse(
    val id: String,
    val type: String,
    val name: String,
    val isSpecial: String,
    val isFetchBill: String,
    val fetchHeavyRefresh: String?,
    val fetchROffer: String?,
    val editBillAmount: String?,
    val inputFields: List<InputFieldDataResponse>,
    val planSheetFileLink: String,
    val logo: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(isSpecial)
        dest.writeString(isFetchBill)
        dest.writeString(fetchHeavyRefresh)
        dest.writeString(fetchROffer)
        dest.writeString(editBillAmount)
        // List is written as its size followed by each element
        dest.writeInt(inputFields.size)
        for (field in inputFields) {
            // Each element writes itself with the same flags. InputFieldDataResponse.CREATOR reads
            // it back, so that class's write and read orders must also agree.
            field.writeToParcel(dest, flags)
        }
        dest.writeString(planSheetFileLink)
        dest.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OperatorDataItemResponse> {
        override fun createFromParcel(parcel: Parcel): OperatorDataItemResponse {
            // The non-null fields are asserted with !!, so a parcel holding null in any of these
            // slots throws a NullPointerException instead of building the object.
            val id = parcel.readString()!!
            val type = parcel.readString()!!
            val name = parcel.readString()!!
            val isSpecial = parcel.readString()!!
            val isFetchBill = parcel.readString()!!
            val fetchHeavyRefresh = parcel.readString()
            val fetchROffer = parcel.readString()
            val editBillAmount = parcel.readString()
            val inputFields = ArrayList<InputFieldDataResponse>()
            // The size written before the elements decides how many element reads follow. For a
            // size of 0 the loop is skipped and the list stays empty.
            val size = parcel.readInt()
            for (i in 0 until size) {
                inputFields.add(InputFieldDataResponse.CREATOR.createFromParcel(parcel))
            }
            // These two are read after the list because the writer places them last.
            val planSheetFileLink = parcel.readString()!!
            val logo = parcel.readString()!!
            return OperatorDataItemResponse(
                id,
                type,
                name,
                isSpecial,
                isFetchBill,
                fetchHeavyRefresh,
                fetchROffer,
                editBillAmount,
                inputFields,
                planSheetFileLink,
                logo
            )
        }

        override fun newArray(size: Int): Array<OperatorDataItemResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperatorDataItemResponse> = Creator()
    }

}
