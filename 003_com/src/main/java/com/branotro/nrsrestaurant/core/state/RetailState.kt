package com.branotro.nrsrestaurant.core.state

/**
 * The sale screen's state as the 003 sale-line rows name it (mode, read-only flag, line and table
 * toggles): the program's PosViewModel (008 core.printing), which 001 calls PaymentViewModel.
 */
typealias RetailState = com.branotro.nrsrestaurant.core.printing.PosViewModel
