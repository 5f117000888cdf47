package app.di

import org.koin.core.module.Module

object ProfileModule : (Module) -> Unit {
    override fun invoke(module: Module) {

    }
}
