/*
 * Renders a cancel button that guards unsaved edits. A click compares the current text, selected
 * items and selected tags with their originals. Only when all three match does it call onDone;
 * otherwise it opens the view model's dialog and does not call onDone.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.User as SettingItem
import com.branotro.nrsrestaurant.model.EFT as SettingTag
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2 as SettingsViewModel

class DiscardGuardButton(
    private val originalText: String,
    private val textState: MutableState<C>,
    private val selectedItems: SnapshotStateList<SettingItem>,
    private val originalItems: List<SettingItem>,
    private val selectedTags: SnapshotStateList<SettingTag>,
    private val originalTags: List<SettingTag>,
    private val viewModel: SettingsViewModel,
    private val onDone: () -> Unit
) {
    /**
     * The click lambda is remembered with all eight constructor values as keys, yet it reads the
     * text and lists only when clicked, so it always sees their latest contents.
     */
    @Composable
    operator fun invoke() {
        // 🔴 create the click callback: close directly when nothing changed, otherwise ask first
        val discardClick = remember(originalText, textState, selectedItems, originalItems, selectedTags, originalTags, viewModel, onDone) {
            {
                // toList turns each snapshot list into a plain list that is compared element by
                // element in order, so the same tags in a different order count as a change and
                // open the dialog.
                if ((originalText == textState.value.text) &&
                    (selectedItems.toList() == originalItems) &&
                    (selectedTags.toList() == originalTags)) onDone()
                else viewModel.setDialogOpen(true)
            }
        }

        // 🔴 draw the button
        transparentButton(
            onClick = discardClick,
            content = { Text(stringResource(Res.string.cancel)) }
        )
    }
}
