/*
 * Shows a picker built from a state list fixed at construction and passes the chosen item back to
 * the caller.
 */
package com.ri.rechargeportal.presentation.users.dialog.state

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ri.rechargeportal.R
import com.ri.rechargeportal.domain.users.model.state.UserStateItem

/**
 * Lists the state names; a tap hands that state to onSelected and closes the dialog.
 */
class UserStateDialog(
    private val states: List<UserStateItem>,
    private val onSelected: (UserStateItem) -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setItems lists the names in the same order as states, so the tapped index which maps
        // straight back to states[which].
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.state)
            .setItems(states.map { it.name }.toTypedArray()) { _, which ->
                onSelected(states[which])
            }
            .create()
    }
}
