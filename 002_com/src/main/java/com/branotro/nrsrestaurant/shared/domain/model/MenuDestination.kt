/*
 * Maps each menu entry to a string resource, a filled Material icon and the Destinations value the
 * NavHost opens, with label returning the same resource as title. The entries keep their
 * declaration order, so any loop over entries or use of ordinal follows the list below, and
 * reordering it changes what they yield.
 */
package com.branotro.nrsrestaurant.shared.domain.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeliveryDining
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.TableRestaurant
import androidx.compose.material.icons.filled.Category
import androidx.compose.ui.graphics.vector.ImageVector
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destinations
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.delivery
import nrsrestaurant.composeapp.generated.resources.groups
import nrsrestaurant.composeapp.generated.resources.intercom
import nrsrestaurant.composeapp.generated.resources.items
import nrsrestaurant.composeapp.generated.resources.settings
import nrsrestaurant.composeapp.generated.resources.tables
import nrsrestaurant.composeapp.generated.resources.takeAway
import org.jetbrains.compose.resources.StringResource

/**
 * One entry of the navigation rail and the navigation drawer (App.kt): its text, its icon and the
 * destination of the NavHost it opens.
 */
enum class MenuDestination(
    val title: StringResource,
    val icon: ImageVector,
    val destination: Destinations
) {
    /**
     * Tables, TakeAway and Delivery each open the Destinations value of the same name.
     */
    Tables(Res.string.tables, Icons.Filled.TableRestaurant, Destinations.Tables),
    TakeAway(Res.string.takeAway, Icons.Filled.ShoppingCart, Destinations.TakeAway),
    Delivery(Res.string.delivery, Icons.Filled.DeliveryDining, Destinations.Delivery),
    /**
     * Teams shows the groups text and the Category icon while opening Destinations.Teams.
     */
    Teams(Res.string.groups, Icons.Filled.Category, Destinations.Teams),
    Items(Res.string.items, Icons.Filled.List, Destinations.Items),
    /**
     * Intercom uses the Email icon.
     */
    Intercom(Res.string.intercom, Icons.Filled.Email, Destinations.Intercom),
    /**
     * Settings is the last entry; the semicolon ends the list before label.
     */
    Settings(Res.string.settings, Icons.Filled.Settings, Destinations.Settings);

    /** The drawer shows the same text as the rail. */
    val label: StringResource get() = title
}
