@file:OptIn(InternalResourceApi::class)

package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The resource accessors that the Compose Gradle plugin generates for the original build, written
 * by hand here. Texts live in [STRINGS_FILE], one `type|KEY|BASE64` line each; their offsets are
 * read from that file once, so a key is declared by its line and one `val Res.string.KEY` getter.
 */
object Res {
    object string
    object plurals
    object array
    object drawable
    object font
}

private const val DIR = "composeResources/nrsrestaurant.composeapp.generated.resources"
private const val STRINGS_FILE = "$DIR/values/strings.commonMain.cvr"

/** Offset and size of each `type|KEY` line of [STRINGS_FILE]. */
private val index: Map<String, Pair<Long, Long>> by lazy {
    val bytes = Res::class.java.classLoader.getResourceAsStream(STRINGS_FILE)?.use { it.readBytes() }
        ?: ByteArray(0)
    val map = HashMap<String, Pair<Long, Long>>()
    var start = 0
    for (i in 0..bytes.size) {
        if (i == bytes.size || bytes[i] == '\n'.code.toByte()) {
            if (i > start) {
                val parts = String(bytes, start, i - start, Charsets.UTF_8).split('|')
                if (parts.size >= 3) map[parts[0] + "|" + parts[1]] = start.toLong() to (i - start).toLong()
            }
            start = i + 1
        }
    }
    map
}

private fun item(type: String, key: String): Set<ResourceItem> {
    val (offset, size) = index["$type|$key"] ?: error("No $type resource $key in $STRINGS_FILE")
    return setOf(ResourceItem(setOf(), STRINGS_FILE, offset, size))
}

internal fun string(key: String) = StringResource("string:$key", key, item("string", key))
internal fun plural(key: String) = PluralStringResource("plurals:$key", key, item("plurals", key))
internal fun stringArray(key: String) = StringArrayResource("string-array:$key", key, item("string-array", key))
internal fun drawable(file: String) =
    DrawableResource("drawable:${file.substringBefore('.')}", setOf(ResourceItem(setOf(), "$DIR/drawable/$file", -1, -1)))
internal fun font(file: String) =
    FontResource("font:${file.substringBefore('.')}", setOf(ResourceItem(setOf(), "$DIR/font/$file", -1, -1)))
