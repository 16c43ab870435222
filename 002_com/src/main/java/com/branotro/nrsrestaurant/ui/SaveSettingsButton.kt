/*
 * Renders a save button that passes the edited text, selected items and selected tags to onSave
 * and then calls onDone. The button stays disabled while the selection or panel flag is true. It
 * is also disabled while any selected tag has middleware set and acq still null.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.save
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.User as SettingItem
import com.branotro.nrsrestaurant.model.EFT as SettingTag

class SaveSettingsButton(
    private val onSave: (String, List<SettingItem>, List<SettingTag>) -> Unit,
    private val textState: MutableState<C>,
    private val selectedItems: SnapshotStateList<SettingItem>,
    private val selectedTags: SnapshotStateList<SettingTag>,
    private val onDone: () -> Unit,
    private val isSelectionOpenState: MutableState<Boolean>,
    private val isPanelOpenState: MutableState<Boolean>
) {
    /**
     * Only the five values the callback uses are keys. The two open-state flags feed only the
     * enabled check, which is recomputed on each recomposition.
     */
    @Composable
    operator fun invoke() {
        // 🔴 create the click callback
        val saveClick = remember(onSave, textState, selectedItems, selectedTags, onDone) {
            {
                // The snapshot lists are passed as they are rather than copied, and onSave always
                // runs before onDone.
                onSave(textState.value.text, selectedItems, selectedTags)
                onDone()
            }
        }

        // 🔴 compute enabled state: no tag may be enabled while still lacking a value
        val isEnabled = !isSelectionOpenState.value &&
                !isPanelOpenState.value &&
                selectedTags.none { it.middleware && it.acq == null }

        // 🔴 draw the button
        transparentButton(
            onClick = saveClick,
            enabled = isEnabled,
            content = { Text(stringResource(Res.string.save)) }
        )
    }
}
