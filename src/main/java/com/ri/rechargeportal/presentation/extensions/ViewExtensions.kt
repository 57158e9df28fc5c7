/*
 * Shorthands to show a view or hide it; hide uses GONE, so the hidden view takes no space in the
 * layout.
 */
package com.ri.rechargeportal.presentation.extensions

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
