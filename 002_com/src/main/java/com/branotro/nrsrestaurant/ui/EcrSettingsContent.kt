/*
 * Draws the ECR settings panel as a Compose column with an IP address field, a divider, a two-tab
 * row and the body of the selected tab. All state belongs to the caller, and each callback writes
 * back into those MutableState or SnapshotStateList objects, so Compose recomposes this content
 * with the new values. Tab 0 edits users and re-checks the whole list on each save, and tab 1
 * edits EFT entries. The same tabIndex state drives the row, the indicator and the body.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState.Idle
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.common.AppUtils
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.please_press_the_button_settings
import org.jetbrains.compose.resources.StringResource as A
import org.jetbrains.compose.resources.DrawableResource as e_2
import org.jetbrains.compose.resources.stringResource

/**
 * screenState is a plain value, not a State, so switching between the prompt and the editors needs
 * a new instance built with a different screen state.
 */
internal class EcrSettingsContent(
    private val settings: MutableState<C>,
    private val viewModel: RestaurantViewModel2,
    private val screenState: ScreenState,
    private val users: SnapshotStateList<User>,
    private val eftList: SnapshotStateList<EFT>,
    private val flagState: MutableState<Boolean>,
    private val tabIndex: MutableState<Int>,
    private val tabs: List<Pair<A, e_2>>,
    private val currentUser: State<User?>,
    private val userFlag: MutableState<Boolean>
) :  @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Column(
            Modifier.fillMaxWidth(), Arrangement.Center,
            Alignment.CenterHorizontally
        ) {
            // This is read during composition, so each edit that replaces settings.value
            // recomposes this block with the new text.
            val tempIp = getDraftValue(settings)
            EcrIpContent(
                value = tempIp,
                onValueChange = { value -> applySettingsState(flagState, settings, value) },
                enabled = flagState.value,
                onIpChange = { createCategory(viewModel, it) })

            HorizontalDivider(Modifier.fillMaxWidth().padding(vertical = 16.dp))

            // The row, the indicator and the body below all read tabIndex, and OptionRadioList
            // receives the same state object, so they show the same selection.
            val selectedTab = getIntValue2(tabIndex)
            TabRow(
                selectedTab,
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                containerColor = MaterialTheme.colorScheme.surfaceContainer,
                indicator = EcrSettingsTabIndicator(tabIndex),
                tabs = { OptionRadioList(tabs, tabIndex)() }
            )

            // Only indices 0 and 1 have a body, and any other index leaves the area under the tab
            // row empty.
            when (getIntValue2(tabIndex)) {
                // While screenState is Idle, both tabs show the same prompt string instead of
                // their editors.
                0 -> if (screenState != Idle) {
                    UsersContent(
                        currentUsers = users, loggedInUser = currentUser.value,
                        onSave = { index, entry -> validateMenuItemEdit(users, userFlag, index, entry) }
                    )
                } else {
                    Text(
                        stringResource(Res.string.please_press_the_button_settings),
                        Modifier.fillMaxWidth().padding(16.dp),
                        fontSize = MaterialTheme.typography.titleSmall.fontSize,
                        textAlign = TextAlign.Center)
                }

                1 -> if (screenState != Idle) {
                    EftContent(eftEntries = eftList) { index, eft ->
                        updateCategoryEntry(eftList, index, eft)
                    }
                } else {
                    Text(
                        stringResource(Res.string.please_press_the_button_settings),
                        Modifier.fillMaxWidth().padding(16.dp),
                        fontSize = MaterialTheme.typography.titleSmall.fontSize,
                        textAlign = TextAlign.Center)
                }

                else -> {}
            }
        }
    }

    // Stores the new address and flags it when it is not a valid IP address.
    private fun applySettingsState(
        state: MutableState<Boolean>,
        settingsState: MutableState<C>,
        settingsValue: C
    ) {
        // The text is stored before the check, so an address that fails the check still appears in
        // the field and only the flag records the failure.
        setTextValue(settingsState, settingsValue)
        setFlagValue(state, ! AppUtils.isValidIpAddress(settingsValue.text))
    }

    private fun createCategory(
        viewModel: RestaurantViewModel2,
        it: String
    ) {
        // The address string goes to ApplySettingCoroutine with null as its second argument, and
        // that call runs with the receiver that runWithRepository gives the block.
        viewModel.runWithRepository { ApplySettingCoroutine(it, null).invoke(this) }
    }

    // Replaces the edited entry and flags the list when any entry has a blank field,
    // a code of 7 or more characters, or a code used more than once.
    private fun validateMenuItemEdit(
        list: SnapshotStateList<User>,
        state: MutableState<Boolean>,
        index: Int,
        entry: User
    ) {
        // Writing a copy into the SnapshotStateList notifies Compose of the change, and index must
        // lie inside the list or the assignment throws.
        list[index] = entry.copy()
        var f = false
        // map is used only to visit every user and its result list is discarded; once any user
        // fails a check, f stays true.
        list.map {
            f = f || it.name.isBlank()
                    || it.password.isBlank()
                    || it.password.length >= 7
                    || list.count {
                        // Each user is counted against the whole list, so two users who both have
                        // password 1234 each get a count of 2 and set the flag.
                        u -> u.password == it.password } > 1
        }
        // The flag is recomputed from the whole list on every save, so correcting the last bad
        // entry sets it back to false.
        setOtherFlagValue(state, f)
    }

    private fun updateCategoryEntry(
        list: SnapshotStateList<EFT>,
        index: Int,
        it: EFT
    ) {
        // This replaces the EFT entry at index with a copy and runs no validation, unlike the user
        // list.
        list[index] = it.copy()
    }
}

/**
 * These top-level helpers only read or assign a state's value, and any composable that read that
 * state sees an assignment made through them.
 */
private fun getDraftValue(state: MutableState<C>): C = state.value

private fun setTextValue(state: MutableState<C>, value: C) {
    state.value = value
}

private fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setOtherFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getIntValue2(state: MutableState<Int>): Int = state.value

/** The selected tab's underline. */
private class EcrSettingsTabIndicator(
    private val tabIndex: MutableState<Int>
) : @Composable (List<TabPosition>) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // tabIndex must be a valid index into tabPositions, which TabRow builds from the tabs it
        // lays out, or this lookup throws.
        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[getIntValue2(tabIndex)]))
    }
}
