/*
 * Durable entities carry a uid and storage key; a shared retraction relation is both durable and
 * shared, and also links a parent to a child entity.
 */
package fleet.kernel

import com.jetbrains.rhizomedb.Entity
import fleet.util.UID

interface DurableEntity : Entity {
  var uid: UID
  var storageKey: String
}

interface SharedEntity : Entity

interface SharedRetractionRelation : DurableEntity, SharedEntity {
  var parent: Entity
  var child: Entity
}
