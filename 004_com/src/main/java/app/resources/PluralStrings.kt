/*
 * Exposes plural resources as PluralResources extension properties, each creating its l on first
 * read through a lazy holder. Each l gets an id prefixed with plurals:, its key, and two t
 * entries: one qualified by j("el") and o("GR") for the values-el-rGR file, and an unqualified one
 * for the default values file. selectedPrinters is built the same way but, being file-private with
 * no accessor, is only created if read within this file.
 */
package app.resources

import org.jetbrains.a.a.j
import org.jetbrains.a.a.l
import org.jetbrains.a.a.n
import org.jetbrains.a.a.o
import org.jetbrains.a.a.t

private val _licenseWillExpire: Lazy<l> = lazy { createLicenseWillExpire() }

public val ComposeResources.PluralResources.licenseWillExpire: l
  get() = _licenseWillExpire.value

private fun createLicenseWillExpire(): l = l("plurals:licenseWillExpire",
    "licenseWillExpire", setOf(
  t(setOf<n>(j("el"), o("GR")),
      "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
      10L, 177L),
  t(emptySet(),
      "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
      10L, 141L),
),
)

// Created eagerly but not exposed through an accessor.
private val _selectedPrinters: Lazy<l> = lazy { createSelectedPrinters()
    }

/**
 * Each t keeps its own pair of numbers, here 852L, 234L for the el-GR file and 512L, 146L for the
 * default.
 */
private fun createSelectedPrinters(): l = l("plurals:selectedPrinters",
    "selectedPrinters", setOf(
  t(setOf<n>(j("el"), o("GR")),
      "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
      852L, 234L),
  t(emptySet(),
      "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
      512L, 146L),
),
)

private val _revertChanges: Lazy<l> = lazy { createRevertChanges()
    }

public val ComposeResources.PluralResources.revertChanges: l
  get() = _revertChanges.value

private fun createRevertChanges(): l = l("plurals:revertChanges",
    "revertChanges", setOf(
  t(setOf<n>(j("el"), o("GR")),
      "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr",
      188L, 663L),
  t(emptySet(),
      "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
      152L, 359L),
),
)
