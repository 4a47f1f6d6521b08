// Stand-in for the device camera: "takes" a small solid-colour JPEG.
package standin.camera

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.io.IOException

/**
 * Each picture is the same 64x48 grey JPEG, quality 90.
 */
object StandInCamera {
    fun takePicture(file: File): File {
        file.absoluteFile.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.GRAY)
        try {
            val written = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            if (!written) throw IOException("Could not write $file")
        } finally {
            bitmap.recycle()
        }
        return file
    }
}
