/*
 * Needs no registry: a singleton object that builds a new DownloadPriorityQueue every time it is
 * invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.work.DownloadPriorityQueue

internal object DownloadPriorityQueueFactory : () -> DownloadPriorityQueue {
  public override fun invoke(): DownloadPriorityQueue = DownloadPriorityQueue()
}
