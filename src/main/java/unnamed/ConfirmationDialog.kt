package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.veltania.scooters.R

/**
 * Asks the rider to confirm: a title, a message, a positive button and an optional negative one.
 * A text given as a string wins over its resource id; each button closes the dialog and hands it
 * to its action.
 */
open class ConfirmationDialog {

    fun show(
        context: Context,
        @StringRes title: Int,
        titleText: String? = null,
        @StringRes msg: Int = 0,
        msgText: String? = null,
        @StringRes posBtnTitle: Int = R.string.dialog_button_ok,
        posBtnTitleText: String? = null,
        posAction: (DialogHandle) -> Unit = { it.dismiss() },
        @StringRes negBtnTitle: Int = 0,
        negBtnTitleText: String? = null,
        negAction: ((DialogHandle) -> Unit)? = null,
    ): DialogHandle {
        val dialog = DialogHandle(context)
        // A title is required: without titleText, title must be a real resource id.
        dialog.setTitle(titleText ?: context.getString(title))
        (msgText ?: msg.takeIf { it != 0 }?.let { context.getString(it) })?.let { dialog.setMessage(it) }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, posBtnTitleText ?: context.getString(posBtnTitle)) { _, _ ->
            posAction(dialog)
        }
        // The negative button shows only when it has a title.
        (negBtnTitleText ?: negBtnTitle.takeIf { it != 0 }?.let { context.getString(it) })?.let { text ->
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text) { _, _ -> negAction?.invoke(dialog) }
        }
        // Not cancelable: back or a tap outside cannot close it, so only a button can.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /** The helper itself, and the one the Java callers take from dialogKey, made on first use. */
    companion object instance : ConfirmationDialog() {
        /**
         * The lazy value is the companion itself, so every caller gets the same helper.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val dialogKey = FragmentUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { instance } as DialogKey<ConfirmationDialog>

        @JvmField
        val companion = this

        /**
         * Always returns the companion, made on first use.
         */
        fun get(): ConfirmationDialog = dialogKey.value

        /**
         * The Java callers' form: bit n of defaults set means parameter n (context is 0) takes its
         * default value.
         */
        @JvmStatic
        fun show(
            dialogs: ConfirmationDialog, ctx: Context, titleId: Int, titleString: String?, msgId: Int, msgString: String?,
            posId: Int, posString: String?, onPositive: Function1<DialogHandle, Unit>?, negId: Int, negString: String?,
            onNegative: Function1<DialogHandle, Unit>?, defaults: Int,
        ): DialogHandle {
            // A bit that is set means the default. For example, defaults 8 sets bit 3, so msgId is
            // dropped for 0 and no message shows.
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            // Bits 0 and 1 are never read, so the context and titleId are always used. A null
            // onPositive falls back to dismiss even when its bit is clear.
            return dialogs.show(
                ctx, titleId,
                titleString.takeIf { given(2) },
                if (given(3)) msgId else 0,
                msgString.takeIf { given(4) },
                if (given(5)) posId else R.string.dialog_button_ok,
                posString.takeIf { given(6) },
                onPositive?.takeIf { given(7) } ?: { it.dismiss() },
                if (given(8)) negId else 0,
                negString.takeIf { given(9) },
                onNegative.takeIf { given(10) },
            )
        }
    }
}
