/*
 * Keeps one ClientClock on a singleton entity. Reads go straight to that entity, and tick stores
 * the clock returned by ClientClock.tick for the given origin in its place.
 */
package fleet.kernel.rebase

import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.singleton
import fleet.util.UID

interface WorkspaceClockEntity : Entity {
  var clock: ClientClock

  companion object {
    val clientClock: ClientClock get() = singleton(WorkspaceClockEntity::class).clock

    fun tick(origin: UID) {
      val entity = singleton(WorkspaceClockEntity::class)
      entity.clock = entity.clock.tick(origin)
    }
  }
}
