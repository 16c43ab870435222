/*
 * Renders an editable form for one EFT element of a snapshot state list, with text fields for its
 * values and two switches below them. Accepted edits replace the list element with a modified copy
 * and then pass the index and new value to onChange. Rejected input returns early, so state is
 * unchanged and the field keeps showing the old text. The acq field is only present while
 * middleware is on, so the middleware switch changes how many fields appear.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import com.branotro.nrsrestaurant.model.EFT
import java.util.Locale

@Composable
fun EftItemContent(
    list: SnapshotStateList<EFT>,
    index: Int,
    onChange: (Int, EFT) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The range is 0..4 with middleware and 0..3 without, so index 4 (acq) is rendered only
        // when middleware is true.
        for (idx in 0..if(list[index].middleware) 4 else 3) {
            OutlinedTextField(
                value = when (idx) {
                    0 -> list[index].ipAddress
                    // A null port is shown as empty text; terminal id and acq below follow the
                    // same rule.
                    1 -> if (list[index].port !== null) list[index].port.toString() else ""
                    2 -> list[index].description
                    3 -> if (list[index].terminalId !== null) list[index].terminalId.toString() else ""
                    else -> if (list[index].acq !== null) list[index].acq.toString() else ""
                },
                onValueChange = {
                    val lEft = list[index]
                    list[index] = when (idx) {
                        0 -> {
                            // accepts partially typed IPv4 addresses only
                            val ipAddr = it.split(".")
                            if(ipAddr.size > 4) return@OutlinedTextField
                            // Each dotted part must fall in 0..255. An all-digit part too long for
                            // Int maps to 256 and is rejected. Empty or non-numeric parts map to 0
                            // and are left to the later checks. For example, "10.0.300" fails
                            // because 300 is out of range.
                            for(pMb in ipAddr) { if ((pMb.toIntOrNull() ?: if (pMb.isNotEmpty() && pMb.all(Char::isDigit)) 256 else 0) !in 0..255) return@OutlinedTextField }
                            // At most one empty part is allowed. "10." splits into ["10", ""] and
                            // passes, "10.." has two empty parts and fails, and "" alone passes so
                            // the field can be cleared.
                            if(ipAddr.count { pMb -> pMb.isBlank() } > 1) return@OutlinedTextField
                            // Rejects parts containing non-digits, such as "1a", which parsed to
                            // null and passed as 0 above.
                            for(pMb in ipAddr) { if(pMb.isNotBlank() && pMb.contains("[^0-9]".toRegex())) return@OutlinedTextField }
                            lEft.copy(ipAddress = it)
                        }
                        1 -> {
                            // Allows up to five digits. Empty text becomes a null port through
                            // toIntOrNull.
                            if (it.length > 5 || it.contains("\\D".toRegex())) return@OutlinedTextField
                            lEft.copy(port = it.toIntOrNull())
                        }
                        2 -> {
                            if (it.length > 16) return@OutlinedTextField
                            // The 16-character limit is checked before the text is stored in
                            // uppercase.
                            lEft.copy(description = it.uppercase(Locale.ROOT))
                        }
                        3 -> {
                            // Terminal id is stored as typed text, so leading zeros are kept,
                            // unlike port and acq.
                            if (it.length > 8 || it.contains("\\D".toRegex())) return@OutlinedTextField
                            lEft.copy(terminalId = it)
                        }
                        else -> {
                            // Allows up to three digits; empty text gives a null acq.
                            if (it.length > 3 || it.contains("\\D".toRegex())) return@OutlinedTextField
                            lEft.copy(acq = it.toIntOrNull())
                        }
                    }
                    onChange(index, list[index])
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (idx in setOf(0, 1, 3, 4)) KeyboardType.Number else KeyboardType.Text,
                    imeAction = if(idx == 4) ImeAction.Done else ImeAction.Next
                ),
                label = {
                    Text(
                        text = when (idx) {
                            0 -> "ip address"
                            1 -> "port"
                            2 -> "description"
                            3 -> "terminal id"
                            else -> "acq"
                        }
                    )
                },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Index 0 is the var2 switch and index 1 is the middleware switch.
        for (idx in 0..1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Text(
                    text = when (idx) {
                        0 -> "Var2"
                        else -> "Middleware"
                    }
                )
                Switch(
                    checked = when (idx) {
                        0 -> list[index].var2
                        else -> list[index].middleware
                    },
                    onCheckedChange = {
                        val lEft = list[index]
                        list[index] = when (idx) {
                            0 -> {
                                lEft.copy(var2 = it)
                            }
                            else -> {
                                // Turning middleware off hides the acq field but leaves its stored
                                // value unchanged.
                                lEft.copy(middleware = it)
                            }
                        }
                        onChange(index, list[index])
                    }
                )
            }
        }
    }
}
