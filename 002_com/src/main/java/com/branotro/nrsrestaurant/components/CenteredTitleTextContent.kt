package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Modifier


import nrsrestaurant.composeapp.generated.resources.titleText
import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import nrsrestaurant.composeapp.generated.resources.Res

/**
 * Takes no parameters besides the composer, so the skip check below only looks at the low two bits
 * of changed.
 // The key is unique to this lambda. Reusing it elsewhere would merge the two in
 // trace output.
 */
internal object CenteredTitleTextContent : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
	@Composable
    override fun invoke() {
		// Nothing changed since the last composition: skip the body
					
			val text = stringResource(Res.string.titleText)
			// Built on every run that is not skipped. It is cheap, but it is not remembered
			// between compositions.
			val modifier = Modifier.fillMaxWidth()
			val textAlign = TextAlign.Center
			// The font size is a fixed 18 here, unlike the sibling texts that read their size from
			// the composer. The trailing integers must stay in step with which arguments are
			// non-default.
			Text(text, modifier = modifier, fontSize = 18.sp, textAlign = textAlign)

	}
}
