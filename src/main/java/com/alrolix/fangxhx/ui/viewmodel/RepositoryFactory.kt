/*
 * Each call constructs and returns a new MainRepository instance.
 */
package com.alrolix.fangxhx.ui.viewmodel

internal object RepositoryFactory : () -> MainRepository {
    override fun invoke(): MainRepository = MainRepository()
}
