package unnamed

/** "Back" in a confirmation: closes the dialog and changes nothing. */
class CancelCallback private constructor() : (DialogHandle) -> Unit {
    override fun invoke(dialog: DialogHandle) = dialog.dismiss()

    companion object {
        // One shared instance serves every dialog; it holds no state.
        @JvmField
        val instance = CancelCallback()
    }
}
