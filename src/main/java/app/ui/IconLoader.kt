package app.ui

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas

object IconLoader {

    /**
     * The app's icon, of whatever drawable kind, drawn into a Bitmap of its size; null when the
     * package's icon can't be loaded.
     */
    fun loadIconBitmap(packageManager: PackageManager, packageName: String): Bitmap? {
        val icon = try {
            packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val bitmap = Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        icon.setBounds(0, 0, canvas.width, canvas.height)
        icon.draw(canvas)
        return bitmap
    }
}
