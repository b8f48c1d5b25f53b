package app.example

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.m
import app.picker.wrapper.TimePickerWrapper
import app.ui.setLayoutInflaterFactory
import app.ui.setLightStatusBar
import app.ui.setNavigationBarColor
import app.ui.setStatusBarColor
import app.ui.setTaskDescription

/**
 * The library's example: a TimePickerWrapper as the content, the bars and the recents entry
 * coloured with the Activity helpers, and each picked time shown as the title.
 */
class ExampleActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        m(this).setLayoutInflaterFactory(layoutInflater)
        super.onCreate(savedInstanceState)
        val wrapper = TimePickerWrapper(this)
        wrapper.picker.setListener { hourOfDay, minute -> title = String.format("%d:%02d", hourOfDay, minute) }
        setContentView(wrapper)
        setStatusBarColor(COLOR)
        setNavigationBarColor(COLOR)
        setLightStatusBar(false)
        setTaskDescription(COLOR)
    }

    private companion object {
        const val COLOR = 0xFF303F9F.toInt()
    }
}
