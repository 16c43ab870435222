/*
 * Describes nine localized strings for Compose Multiplatform resources and exposes each one as an
 * extension property on Res.string. Every getter at the bottom reads a lazily built StringResource
 * from the private holder object, so a descriptor is created on its first read and reused
 * afterwards. Each descriptor carries two variants of one key: one for Greek in Greece and one
 * with no qualifiers, both pointing into packed .cvr files. The resource library picks the variant
 * that fits the current locale when the text is loaded. The opt-in annotation is needed because
 * ResourceItem and the qualifier classes are marked as internal API.
 */
@file:OptIn(InternalResourceApi::class)

package app.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each item points at a byte offset and length inside a packed .cvr strings file.
private object StringResources {

    /**
     * Worked example: the el-GR text starts at 0xac67 = 44135 and spans 0x23 = 35 bytes, ending
     * before 44170. The default text starts at 0x66e8 = 26344 and spans 27 bytes. The item with an
     * empty qualifier set is the fallback for any locale other than Greek in Greece.
     */
    val getWarning: StringResource by lazy { StringResource(
        "string:warning",
        "warning",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
                0x0000ac67,
                0x00000023
            ),
            ResourceItem(
                emptySet<Qualifier>(),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                0x000066e8,
                0x0000001b
            )
        )
    ) }

    /**
     * Ranges sit back to back in each file: el-GR starts at 44171, just past warning's range, and
     * the default starts at 26372, one byte past 26344 + 27. Growing a length without moving the
     * later offsets would pull in bytes from the neighbouring entry.
     */
    val getWeightedItem: StringResource by lazy { StringResource(
        "string:weightedItem",
        "weightedItem",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
                0x0000ac8b,
                0x00000040
            ),
            ResourceItem(
                emptySet<Qualifier>(),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                0x00006704,
                0x00000028
            )
        )
    ) }

    /**
     * Both lengths here are 0x14 = 20 bytes. Lengths count bytes of the stored entry, not
     * characters, so they need not match between the two variants.
     */
    val getWith: StringResource by lazy { StringResource(
        "string:with",
        "with",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
                0x0000ad37,
                0x00000014
            ),
            ResourceItem(
                emptySet<Qualifier>(),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                0x00006780,
                0x00000014
            )
        )
    ) }

    /**
     * The el-GR offset 0xad17 = 44311 lies before the offset of "with" (44343), even though
     * "without" is declared later. Each item's offset stands on its own and does not follow
     * declaration order.
     */
    val getWithout: StringResource by lazy { StringResource(
        "string:without",
        "without",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
                0x0000ad17,
                0x0000001f
            ),
            ResourceItem(
                emptySet<Qualifier>(),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                0x00006764,
                0x0000001b
            )
        )
    ) }

    /**
     * The el-GR range 44236..44309 ends just before the entry of "without" at 44311. The default
     * range, 26413 plus 54 bytes, ends just before 26468.
     */
    val getWithoutSubCategory: StringResource by lazy { StringResource(
        "string:withoutSubCategory",
        "withoutSubCategory",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
                0x0000accc,
                0x0000004a
            ),
            ResourceItem(
                emptySet<Qualifier>(),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                0x0000672d,
                0x00000036
            )
        )
    ) }

    /**
     * The default lazy mode is synchronized, so concurrent first reads still build a single
     * descriptor.
     */
    val getWrongPassword: StringResource by lazy { StringResource(
        "string:wrongPassword",
        "wrongPassword",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
                0x0000ad4c,
                0x00000049
            ),
            ResourceItem(
                emptySet<Qualifier>(),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                0x00006795,
                0x00000039
            )
        )
    ) }

    /**
     * The default entry is the shortest here: 15 bytes at 0x67cf = 26575.
     */
    val getYes: StringResource by lazy { StringResource(
        "string:yes",
        "yes",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
                0x0000ad96,
                0x00000013
            ),
            ResourceItem(
                emptySet<Qualifier>(),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                0x000067cf,
                0x0000000f
            )
        )
    ) }

    /**
     * The two variants of one key differ in length: 0x52 = 82 bytes for el-GR against 0x2e = 46
     * for the default.
     */
    val getZeroPieces: StringResource by lazy { StringResource(
        "string:zeroPieces",
        "zeroPieces",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
                0x0000adaa,
                0x00000052
            ),
            ResourceItem(
                emptySet<Qualifier>(),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                0x000067df,
                0x0000002e
            )
        )
    ) }

    /**
     * The el-GR entry starts at 0xadfd = 44541, right after zeroPieces' range of 44458 + 82 bytes.
     */
    val getZeroPrice: StringResource by lazy { StringResource(
        "string:zeroPrice",
        "zeroPrice",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
                0x0000adfd,
                0x00000045
            ),
            ResourceItem(
                emptySet<Qualifier>(),
                "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                0x0000680e,
                0x00000029
            )
        )
    ) }

}

/**
 * The holder object is private to this file, so these forwarding getters are the only way other
 * code reaches the descriptors.
 */
val Res.string.warning: StringResource
    get() = StringResources.getWarning

val Res.string.weightedItem: StringResource
    get() = StringResources.getWeightedItem

val Res.string.with: StringResource
    get() = StringResources.getWith

val Res.string.without: StringResource
    get() = StringResources.getWithout

val Res.string.withoutSubCategory: StringResource
    get() = StringResources.getWithoutSubCategory

val Res.string.wrongPassword: StringResource
    get() = StringResources.getWrongPassword

val Res.string.yes: StringResource
    get() = StringResources.getYes

val Res.string.zeroPieces: StringResource
    get() = StringResources.getZeroPieces

/**
 * A new string needs both a holder entry and a matching getter here. Callers see only the getter's
 * name, since the holder's property names are not visible outside this file.
 */
val Res.string.zeroPrice: StringResource
    get() = StringResources.getZeroPrice
