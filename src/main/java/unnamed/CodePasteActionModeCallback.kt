package unnamed

import android.content.ClipboardManager
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.veltania.scooters.ui.login.verifyCode.VerifyCodeFragment

/**
 * Paste on the first code box: a clipboard holding a whole code fills all six boxes; anything
 * else is pasted as usual.
 */
class CodePasteActionModeCallback(
    private val clipboardManager: ClipboardManager,
    private val fragment: VerifyCodeFragment,
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true

    /**
     * Returning false: the menu stays as created and nothing in it changes.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Only paste is taken over; false leaves every other item to the view.
        if (item.itemId != android.R.id.paste) return false
        // Only the first clip item is read, and only its digits count: "12 34 56" gives "123456".
        // An empty clip gives null.
        val code = clipboardManager.primaryClip?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)?.coerceToText(fragment.requireContext())?.filter { it.isDigit() }
        // No clip, or fewer than six digits, returns false so the box pastes normally.
        if (code == null || code.length < 6) return false
        VerifyCodeFragment.fillInputs(fragment, code)
        // The menu closes once all the boxes are filled.
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {}
}
