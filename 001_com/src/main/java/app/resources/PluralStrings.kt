@file:OptIn(InternalResourceApi::class)

package app.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem

private val licenseWillExpireLazy = lazy { buildLicenseWillExpire() }
/**
 * Delegates to the shared Lazy, so the resource is built once on first read.
 */
val ComposeResources.PluralKey.licenseWillExpire: PluralStringResource by licenseWillExpireLazy

// Created but never exposed through an accessor.
private val selectedPrintersLazy = lazy { buildSelectedPrinters() }

/**
 * The el-GR item is chosen when both language and region match; the unqualified item is the
 * fallback for all other locales.
 */
private fun buildLicenseWillExpire(): PluralStringResource = PluralStringResource(
    "plurals:licenseWillExpire",
    "licenseWillExpire",
    setOf(
        ResourceItem(
            setOf(LanguageQualifier("el"), RegionQualifier("GR")),
            "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
            10L,
            177L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
            10L,
            141L,
        ),
    ),
)

/**
 * Each item points at a byte range inside a shared .cvr file. The two locales store this entry at
 * different offsets and lengths.
 */
private fun buildSelectedPrinters(): PluralStringResource = PluralStringResource(
    "plurals:selectedPrinters",
    "selectedPrinters",
    setOf(
        ResourceItem(
            setOf(LanguageQualifier("el"), RegionQualifier("GR")),
            "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
            188L,
            234L,
        ),
        ResourceItem(
            emptySet(),
            "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
            152L,
            146L,
        ),
    ),
)
