package app.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getFontResourceBytes
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Theme and resources: the Play fonts and the plural texts are read from the program's one Res. */
@OptIn(ExperimentalResourceApi::class)
class ThemeResourcesTest {
    @Test
    fun playFontsAndPluralsLoad() = runBlocking {
        val bold = getFontResourceBytes(getSystemResourceEnvironment(), ComposeResources.FontKey.PlayBold)
        assertTrue(bold.size > 1000)
        assertEquals("The licence expires in 3 days", getPluralString(ComposeResources.PluralKey.licenseWillExpire, 3, 3))
    }
}
