/*
 * Keeps five fixed icon lambdas behind getters for use as composable slots. Two draw the delete
 * icon in the default tint, while two add icons and one list icon are tinted white.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.graphics.Color

import androidx.compose.material.icons.filled.Delete

import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object DptAndPluLambdas {
    private val lambdaOne: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
    }

    /**
     * A white tint replaces the content color the icon would otherwise take from its container, so
     * the icon appears white on any background.
     */
    private val lambdaTwo: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null,
            tint = Color.White
        )
    }

    private val lambdaThree: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
    }

    private val lambdaFour: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.List,
            contentDescription = null,
            tint = Color.White
        )
    }

    private val lambdaFive: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null,
            tint = Color.White
        )
    }

    /**
     * Each getter returns the same stored instance on every call, so a slot keeps its lambda
     * identity across recompositions.
     */
    fun getLambdaOne(): @Composable () -> Unit = lambdaOne

    fun getLambdaTwo(): @Composable () -> Unit = lambdaTwo

    fun getLambdaThree(): @Composable () -> Unit = lambdaThree

    fun getLambdaFour(): @Composable () -> Unit = lambdaFour

    fun getLambdaFive(): @Composable () -> Unit = lambdaFive
}
