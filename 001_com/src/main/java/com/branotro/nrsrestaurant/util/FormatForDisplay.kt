package com.branotro.nrsrestaurant.util

/**
 * A free text (a line's comment) as one display line: surrounding blanks dropped and line breaks
 * shown as spaces.
 */
fun formatForDisplay(text: String): String = text.trim().replace(Regex("\\s*\\n\\s*"), " ")
