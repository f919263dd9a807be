/*
 * Each invoke builds a separate LoginRepository, and the factory keeps no instance.
 */
package com.alrolix.fangxhx.ui.base.viewmodel

object LoginRepositoryFactory : () -> LoginRepository {
    override fun invoke() = LoginRepository()
}
