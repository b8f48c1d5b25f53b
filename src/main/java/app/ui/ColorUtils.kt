package app.ui

object ColorUtils {

    /**
     * A task description takes only an opaque primary colour, so the alpha is made full.
     */
    fun toPrimaryColor(color: Int): Int = color or 0xFF000000.toInt()
}
