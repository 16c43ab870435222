package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.c.d
import androidx.compose.d.H
import androidx.compose.d.ah
import androidx.compose.d.bl
import androidx.compose.d.br
import androidx.compose.e.c_2
import androidx.compose.e.m_2
import androidx.compose.e.s.c.C
import androidx.compose.e.s.f.h
import androidx.compose.e.t.f
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState.Idle
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.common.AppUtils
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.please_press_the_button_settings
import org.jetbrains.a.a.A
import org.jetbrains.a.a.B
import org.jetbrains.a.a.e_2

/**
 * Composable body for the settings screen: the address field, then a tab row choosing between
 * users and payment terminals.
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
    private val currentUser: State<User>,
    private val userFlag: MutableState<Boolean>
) :  @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            an.a(m_2.b, 0.0f, 1), d.e(),
            c_2.a.n()
        ) {
            // The draft address is read each composition, so the field always reflects the latest
            // settings state.
            val tempIp = getDraftValue(settings)
            ipContent(
                tempIp = tempIp,
                setValue = { value -> applySettingsState(flagState, settings, value) },
                flag = flagState.value,
                setQuestion = { createCategory(viewModel, it) })

            H.a(Y.a(an.a(m_2.b, 0.0f, 1), 0.0f, f.c(16.0f), 1))

            val selectedTab = getIntValue2(tabIndex)
            bl.a(
                selectedTab,
                Y.a(an.a(m_2.b, 0.0f, 1), 0.0f, f.c(8.0f), 1),
                containerColor = ah.a(currentComposer, ah.b).G(),
                indicator = EcrSettingsTabIndicator(tabIndex),
                tabs = EcrSettingsTabs(tabs, tabIndex)
            )

            // The same "press the button" message is shown on both tabs while the screen state is
            // Idle; only index 0 and 1 render content, any other index shows nothing.
            when (getIntValue2(tabIndex)) {
                0 -> if (screenState != Idle) {
                    UsersContent(
                        users = users, currentEntry = currentUser.value,
                        onEdit = { index, entry -> validateMenuItemEdit(users, userFlag, index, entry) }
                    )
                } else {
                    br.a(
                        B.a(Res.string.please_press_the_button_settings),
                        Y.a(an.a(m_2.b, 0.0f, 1), f.c(16.0f)),
                        fontSize = ah.b(currentComposer, ah.b).i().i(),
                        textAlign = h.c(h.d()))
                }

                1 -> if (screenState != Idle) {
                    eftContent(eftList = eftList) { index, eft ->
                        updateCategoryEntry(eftList, index, eft)
                    }
                } else {
                    br.a(
                        B.a(Res.string.please_press_the_button_settings),
                        Y.a(an.a(m_2.b, 0.0f, 1), f.c(16.0f)),
                        fontSize = ah.b(currentComposer, ah.b).i().i(),
                        textAlign = h.c(h.d()))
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
        setTextValue(settingsState, settingsValue)
        // The flag is true when the address is invalid, so it marks an error rather than success;
        // the value is stored first either way, so the field still shows what was typed.
        setFlagValue(state, ! AppUtils.isValidIpAddress(settingsValue.b()))
    }

    private fun createCategory(
        viewModel: RestaurantViewModel2,
        it: String
    ) {
        // The entered text is passed on with no second argument; the work runs through the view
        // model's repository.
        viewModel.runWithRepository(ApplySettingCoroutine(it, null))
    }

    // Replaces the edited entry and flags the list when any entry has a blank field,
    // a code of 7 or more characters, or a code used more than once.
    private fun validateMenuItemEdit(
        list: SnapshotStateList<User>,
        state: MutableState<Boolean>,
        index: Int,
        entry: User
    ) {
        // The entry is copied before it is stored, so later changes to the caller's object do not
        // reach the list.
        list[index] = entry.copy()
        var f = false
        // The flag accumulates across every entry, so one bad entry anywhere in the list sets it,
        // not only the edited one. Duplicate check counts matches by code, so two entries sharing
        // a code both count 2 and trip it.
        list.map {
            f = f || it.b().isBlank()
                    || it.c().isBlank()
                    || it.c().length >= 7
                    || list.count {
                        u -> u.c() == it.c() } > 1
        }
        setOtherFlagValue(state, f)
    }

    private fun updateCategoryEntry(
        list: SnapshotStateList<EFT>,
        index: Int,
        it: EFT
    ) {
        // A copy is stored so the list holds its own instance of the edited entry.
        list[index] = it.copy()
    }
}
