/*
 * Keeps a mutable language code that defaults to "en", and a helper that shows short toasts.
 */
package unnamed

import android.content.Context
import android.widget.Toast

object Const {

    var lang = "en"
    fun showToast(context: Context?, message: String?) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
    }



}
