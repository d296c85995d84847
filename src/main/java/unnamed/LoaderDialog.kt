package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.veltania.scooters.R

class LoaderDialog : Dialog {

    val binding: LoaderDialogBinding by lazy {
        LoaderDialogBinding.inflate(layoutInflater)
    }

    /**
     * Building the dialog also shows it at once, full-screen at the top, and the user cannot
     * dismiss it.
     */
    constructor(context: Context, msg: String) : super(context, R.style.LoaderDialogStyle) {
        setContentView(binding.root)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val window = this.window
        val lp = window?.attributes
        window?.setGravity(Gravity.TOP)
        lp?.width = wm.defaultDisplay.width
        lp?.height = wm.defaultDisplay.height
        window?.attributes = lp
        window?.setWindowAnimations(R.style.dialog_anim_center) //设置窗口弹出动画
        setCancelable(false)
        setCanceledOnTouchOutside(false)  //设置点击外部不可以取消
        // An empty message keeps the layout's default text.
        if (msg.length > 0) {
            binding.messageText.text = msg
        }
        this.show()
    }
}

/** The loader that the phone-number screen shows while its request runs. */
object LoaderHolder {
    @JvmField
    var dialog: LoaderDialog? = null
}

/** The loader that the dashboard and the name change show while their requests run. */
object DialogHolder {
    @JvmField
    var dialog: LoaderDialog? = null
}

/** The loader that the code check shows while it runs. */
object DialogUtils {
    var loaderDialog: LoaderDialog? = null
}
