package com.veltania.scooters.ui.main

import android.app.Dialog

/** The dialog shown while a scooter's link is set up; MainActivity dismisses it once the link is ready. */
object BluetoothServiceConnection {
    /**
     * Null when no dialog is tracked. There is only one slot, so setting a new dialog drops the
     * old reference.
     */
    var dialog: Dialog? = null
}
