/*
 * Keeps one shared android.graphics.Canvas and unwraps a Compose Canvas to its Android canvas; the
 * suppression lets it read the internal internalCanvas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas

abstract class CanvasHolder {

    companion object {
        @JvmField
        val sharedCanvas = android.graphics.Canvas()

        /**
         * The cast throws ClassCastException for any Compose canvas that is not an AndroidCanvas.
         */
        @JvmStatic
        fun Canvas.toAndroidCanvas(): android.graphics.Canvas = (this as AndroidCanvas).internalCanvas
    }
}
