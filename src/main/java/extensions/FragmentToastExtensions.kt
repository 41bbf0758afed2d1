@file:JvmName("FragmentToastExtensionsKt")

package extensions

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.binding2.FragmentArgumentsKt

/** Shows a toast with the text over this fragment's screen (short by default). */
fun Fragment.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    FragmentArgumentsKt.showToast(this, text, duration)
}
