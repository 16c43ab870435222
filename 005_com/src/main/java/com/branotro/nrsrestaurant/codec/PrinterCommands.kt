/*
 * Builds newline-terminated label printer commands as byte arrays. textCommand also cuts text to
 * fit the label width and can centre it.
 */
package com.branotro.nrsrestaurant.codec

internal object PrinterCommands {

    /**
     * The fixed commands encode with toByteArray's UTF-8 default. Only textCommand uses the
     * charset it is given.
     */
    fun clearScreenCommand(): ByteArray {
        return "CLS\n".toByteArray()
    }

    fun setCodePageCommand(codePage: String): ByteArray {
        return "CODEPAGE $codePage\n".toByteArray()
    }

    fun printQuantityCommand(quantity: Int): ByteArray {
        return "PRINT $quantity\n".toByteArray()
    }

    fun gapDetectCommand(): ByteArray {
        return "GAPDETECT\n".toByteArray()
    }

    fun textCommand(
        x: Int = 0,
        y: Int = 10,
        labelWidth: Int = 440,
        font: String,
        scaleX: Int = 1,
        scaleY: Int = 1,
        text: String,
        charsetName: String,
        lineHeight: Int,
        needsWordWrap: Boolean = true,
    ): ByteArray {
        // Width estimate: with labelWidth 440 and scaleX 1, font "3" fits 440/16 = 27 characters
        // and any other font fits 440/12 = 36.
        val fontWidth = if (font == "3") 16 else 12
        val maxChars = labelWidth / (fontWidth * scaleX)
        val displayText = if (text.length > maxChars) text.substring(0, maxChars) else text
        // Ten characters in font "3" are about 160 wide, so centring from x 0 gives 220 - 80 =
        // 140.
        val approximateTextWidth = displayText.length * fontWidth * scaleX

        // needsWordWrap centres the text horizontally within labelWidth
        val centeredX = if (needsWordWrap) x + (labelWidth / 2) - (approximateTextWidth / 2) else x
        val adjustedY = y + lineHeight
        val cmd = "TEXT $centeredX,$adjustedY,\"$font\",0,$scaleX,$scaleY,\"$displayText\"\n"
        return cmd.toByteArray(charset(charsetName))
    }
}
