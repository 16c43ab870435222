/*
 * Turns app key codes into native key events sent through java.awt.Robot as a press and release.
 */
package com.branotro.nrsrestaurant.platform

import java.awt.Robot

class KeyPresser {

    companion object {
        @JvmStatic
        fun pressKey(keyCode: Int) {
            // Digits 0..9 are offset by 0x60, e.g. 4 becomes 0x64; unmapped codes return without
            // pressing anything.
            val nativeCode = when (keyCode) {
                in 0..9 -> keyCode + 0x60  // NUMPAD0..NUMPAD9
                0x38 -> 0x6E  // NUMPAD_DECIMAL
                0x43 -> 0x08  // BACK_SPACE
                else -> return
            }
            try {
                val robot = Robot()
                robot.keyPress(nativeCode)
                robot.keyRelease(nativeCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
