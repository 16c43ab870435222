/*
 * Lists the entries of the settings grid, each pairing a title string resource with a Material
 * filled icon. get() returns the constants in declaration order, so the order written below is the
 * order callers receive. SettingsSection is another name for the same enum.
 */
package com.branotro.nrsrestaurant.core.models.error

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.PointOfSale
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Tune
import androidx.compose.ui.graphics.vector.ImageVector
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.categories
import nrsrestaurant.composeapp.generated.resources.changeKey
import nrsrestaurant.composeapp.generated.resources.components
import nrsrestaurant.composeapp.generated.resources.ecrSettings
import nrsrestaurant.composeapp.generated.resources.eftSettings
import nrsrestaurant.composeapp.generated.resources.extraSettings
import nrsrestaurant.composeapp.generated.resources.getData
import nrsrestaurant.composeapp.generated.resources.printers
import nrsrestaurant.composeapp.generated.resources.users
import org.jetbrains.compose.resources.StringResource

/**
 * The entries of the settings grid: each opens its dialog (cash register IP, EFT terminals, users,
 * printers, components, table categories, extra settings, data from the register, licence key).
 */
enum class MenuRepository(val title: StringResource, val icon: ImageVector) {
    /**
     * ECR has ordinal 0; the nine constants run through ChangeKey at ordinal 8.
     */
    ECR(Res.string.ecrSettings, Icons.Filled.PointOfSale),
    EFT(Res.string.eftSettings, Icons.Filled.CreditCard),
    Users(Res.string.users, Icons.Filled.People),
    Printers(Res.string.printers, Icons.Filled.Print),
    Components(Res.string.components, Icons.Filled.Extension),
    Categories(Res.string.categories, Icons.Filled.Category),
    ExtraSettings(Res.string.extraSettings, Icons.Filled.Tune),
    GetData(Res.string.getData, Icons.Filled.CloudDownload),
    /**
     * The semicolon ends the constant list and is required because members follow it.
     */
    ChangeKey(Res.string.changeKey, Icons.Filled.Key);

    /**
     * Returns the same resource as title.
     */
    fun label(): StringResource = title

    companion object {
        /**
         * entries lists all nine constants in declaration order, e.g. index 2 is Users.
         */
        fun get(): List<MenuRepository> = entries
    }
}

/** The settings sections are the entries of the settings grid. */
typealias SettingsSection = MenuRepository
