package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.b.m
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Same delete icon as SettingsDeleteIconLambda but taking Icons.Default instead of Icons.Filled.
 */
internal object SettingsDeleteButtonIconLambda {
    @Composable
    operator fun invoke() = Icon(m.a(Icons.Default), "Delete", tint = Colors.deleteTint)
}
