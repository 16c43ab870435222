/*
 * Builds plural string resource descriptors for Compose Multiplatform, each created on first
 * access and then cached in a Lazy for the life of the process. Each descriptor pairs a resource
 * id and a key with two ResourceItem variants. One variant is qualified for Greek language and the
 * Greece region. The other has no qualifiers and applies when the qualified one does not match.
 * Callers reach a descriptor through an extension on ComposeResource, and the receiver is never
 * read.
 */
package app.resources.plurals

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import res.ComposeResource

object PluralResources {

    /**
     * lazy uses its default synchronized mode, so concurrent first calls still build only one
     * instance.
     */
    private val licenseWillExpireLazy = lazy { createLicenseWillExpire() }

    @JvmStatic
    fun ComposeResource.getLicenseWillExpire(): PluralStringResource {
        return licenseWillExpireLazy.value
    }

    /**
     * Both items share the same id and key; only their qualifiers, file paths and numbers differ.
     */
    private fun createLicenseWillExpire(): PluralStringResource {
        return PluralStringResource(
            "plurals:licenseWillExpire",
            "licenseWillExpire",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                    "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
                    10,
                    177,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                    10,
                    141,
                ),
            ),
        )
    }

    // Created but never read
    private val selectedPrintersLazy = lazy { createSelectedPrinters() }


    private fun createSelectedPrinters(): PluralStringResource {
        return PluralStringResource(
            "plurals:selectedPrinters",
            "selectedPrinters",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                    "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
                    188,
                    234,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                    152,
                    146,
                ),
            ),
        )
    }
}
