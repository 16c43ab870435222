/*
 * Returns a new ServerInit without dependencies; registered as single, it is invoked once and
 * reused.
 */
package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.server.ServerInit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServerInitFactory() : Function2<Scope, ParametersHolder, ServerInit> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ServerInit = ServerInit()
}
