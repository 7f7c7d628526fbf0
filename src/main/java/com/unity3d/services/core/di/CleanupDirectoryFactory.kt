/*
 * Stateless singleton factory that returns a new CleanupDirectory on each call and needs no
 * dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.network.domain.CleanupDirectory

internal object CleanupDirectoryFactory : () -> CleanupDirectory {
  public override fun invoke(): CleanupDirectory = CleanupDirectory()
}
