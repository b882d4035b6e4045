// Stands in for androidx.core.view.inputmethod.InputContentInfoCompat's implementation interface:
// f content uri, n description, p link uri.
package o0

import android.content.ClipDescription
import android.net.Uri

interface l_2 {
    fun f(): Uri

    fun n(): ClipDescription

    fun p(): Uri
}
