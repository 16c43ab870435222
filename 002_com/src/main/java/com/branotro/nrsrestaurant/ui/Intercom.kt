/*
 * Shows a chat-style message list grouped by calendar day, with a sticky date header for each
 * group and a text field for sending new messages. Messages are grouped by their date, formatted
 * in the system time zone. For each group the lazy list emits one header slot plus one slot per
 * message, and the auto-scroll effect relies on that count to find the final item index. One
 * effect reports visible items through InterComScrollToLastVisible, which updates the saved index.
 * A second effect, keyed on the message list, reads that index to decide whether to jump to the
 * newest message.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.emptyMessages
import nrsrestaurant.composeapp.generated.resources.messagePlaceholder
import com.branotro.nrsrestaurant.components.SubmitTextField
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.IntercomView
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.platform.desktopLazyVerticalState
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest
import org.jetbrains.compose.resources.stringResource

/** One message: the user's own on the right, the others' on the left. */
@Composable
private fun InterComItemsContent(group: List<IntercomView>, index: Int, user: User) {
    val message = group[index]
    // A message counts as the user's own when its cashier id equals the user id, and the same test
    // below picks the right or left bubble.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = if (message.cashier.id == user.id) Arrangement.End else Arrangement.Start
    ) {
        // The column takes 70% of the row width, so the row's arrangement pushes it against the
        // right or left edge.
        Column(Modifier.fillMaxWidth(0.7f)) {
            if (message.cashier.id == user.id) InterComMessageRight(group, index)(this)
            else InterComMessageLeft(group, index)(this)
        }
    }
}

/**
 * Shows the messages in l for the given user; onIndexChanged receives each index reported through
 * the visible-items effect, and onSend receives only trimmed, non-blank input.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InterCom(
    l: List<IntercomView>,
    user: User,
    onIndexChanged: (Int) -> Unit,
    onSend: (String) -> Unit
) {
    // The state object is passed to IntercomInputContent together with onSend, while input
    // delegates to the same state here.
    val inputState: MutableState<TextFieldValue> = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    var input by inputState
    val state = rememberLazyListState()
    // Saved across recreation so the at-bottom check below still sees the last reported index.
    val indexState = rememberSaveable { mutableIntStateOf(0) }
    var index by indexState
    val f = LocalFocusManager.current
    // groupBy keeps keys in the order each day first appears in l, so headers follow the list's
    // order rather than being sorted. The pattern includes the year, so the same day in different
    // years forms separate groups.
    val ly = l.groupBy {
        OffsetDateTime.ofInstant(
            it.date,
            ZoneId.systemDefault()
        ).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    }
    // Keyed on Unit, so it starts once, and collectLatest cancels handling of an older
    // visible-items snapshot when a newer one arrives.
    LaunchedEffect(Unit) {
        snapshotFlow { state.layoutInfo.visibleItemsInfo }.collectLatest {
            InterComScrollToLastVisible(
                onIndexChanged = {
                    index = it
                    onIndexChanged(
                        it
                    )
                }, scrollState = state, selectedIndex = indexState
            )(it)
        }
    }
    // Final item index seen by the previous run of the effect below.
    var lastFinal by rememberSaveable { mutableIntStateOf(Int.MIN_VALUE) }
    LaunchedEffect(l) {
        // Auto-scroll only when the last reported visible index is one before the final item, or
        // equals the previous final item, i.e. the user was already at the bottom. Each date header
        // takes one slot, so with 2 groups and 5 messages the final item is 2 + 4 = 6 and the
        // trigger index is 5.
        val last = ly.keys.size + ly.values.flatten().lastIndex
        val atBottom = index == last - 1 || index == lastFinal
        // Updated before any scroll so that the next list change compares against this list's
        // final item.
        lastFinal = last
        // With an empty list, last is 0 + (-1) = -1, and this guard keeps it from being used as a
        // scroll target.
        if (l.isNotEmpty() && atBottom) {
            state.scrollToItem(last)
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().pointerInput(Unit) {
            // Tapping anywhere in the column clears focus from the text field.
            detectTapGestures { f.clearFocus() }
        }
    ) {
        // Both branches take weight(1f), so the text field stays at the bottom whether or not
        // there are messages.
        if (l.isEmpty()) Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(Res.string.emptyMessages),
                fontSize = MaterialTheme.typography.headlineSmall.fontSize
            )
        } else LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f).desktopLazyVerticalState(state), state = state
        ) {
            // map is used only for its side effect of emitting each group's header and then its
            // message items, in that order.
            ly.map { (key, value) ->
                stickyHeader { InterComDividedText(key)(this) }
                items(value.size) { i -> InterComItemsContent(value, i, user) }
            }

        }
        SubmitTextField(
            value = input,
            onValueChange = { input = it },
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(horizontal = 4.dp).imePadding(),
            placeholder = { Text(stringResource(Res.string.messagePlaceholder)) },
            trailingIcon = { IntercomInputContent(inputState, onSend).Content() },
            shape = RoundedCornerShape(16.dp),
            onSubmit = {
                if (input.text.isNotBlank()) {
                    // Blank or whitespace-only input is ignored and stays in the field; otherwise
                    // the trimmed text is sent and the field is cleared, and the lambda returns
                    // true in both cases.
                    onSend(input.text.trim())
                    input = TextFieldValue("")
                }; true
            }
        )
    }
}
