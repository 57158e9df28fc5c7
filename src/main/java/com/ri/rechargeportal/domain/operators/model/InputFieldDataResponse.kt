/*
 * Domain copy of one operator input field that can be written to a Parcel, so it can travel in an
 * Intent or Bundle. writeToParcel writes the five fields in order, and Creator reads them back in
 * that same order. CREATOR is the static field the framework looks up to rebuild instances.
 */
package com.ri.rechargeportal.domain.operators.model

import android.os.Parcel
import android.os.Parcelable

data class InputFieldDataResponse(
    val name: String,
    val hint: String,
    val key: String,
    val type: String,
    val list: List<String>?
) : Parcelable {

    /**
     * Written inline by OperatorDataItemResponse, so the read order in Creator must match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(hint)
        dest.writeString(key)
        dest.writeString(type)
        dest.writeStringList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InputFieldDataResponse> {
        override fun createFromParcel(parcel: Parcel): InputFieldDataResponse {
            // A null list comes back as null, because writeStringList writes a null marker that
            // createStringArrayList reads back as null.
            return InputFieldDataResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<InputFieldDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputFieldDataResponse> = Creator()
    }
}
