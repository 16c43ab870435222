/*
 * Maps a key number to an AWT key code and types it once with a new Robot; unmapped numbers return
 * without doing anything.
 */
package com.branotro.nrsrestaurant.tasks

import java.awt.Robot
import java.awt.event.KeyEvent

object KeyPressSimulator {

    fun pressKey(key: Int) {

        val keyCode = when {
            // Digits are offset by 96, so 3 becomes key code 99.
            key in 0..9      -> key + 96
            key == 56        -> KeyEvent.VK_DECIMAL
            key == 67        -> KeyEvent.VK_BACK_SPACE

            else -> return
        }
        try {
            val robot = Robot()
            robot.keyPress(keyCode)
            robot.keyRelease(keyCode)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
