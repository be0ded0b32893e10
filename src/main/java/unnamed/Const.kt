package unnamed

import android.content.Context
import android.widget.Toast

object Const {

    var lang = "en"
    /**
     * Toast needs a thread with a Looper, normally the main thread.
     */
    fun showToast2(con: Context?, str: String?) {
        Toast.makeText(con,str,Toast.LENGTH_SHORT).show()
    }



}
