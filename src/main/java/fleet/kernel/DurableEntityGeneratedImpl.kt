/*
 * The entity stores nothing itself: each property reads or writes DB.current at this entity's eid,
 * under the attribute id held by its schema.
 */
package fleet.kernel

import com.jetbrains.rhizomedb.DB
import fleet.util.UID

class DurableEntityGeneratedImpl(
  override val eid: Int,
  initialized: Boolean,
  val schema: DurableEntityGeneratedSchema,
) : DurableEntity {
  /**
   * Reading before a value is set throws, because a null cannot be cast to UID.
   */
  override var uid: UID
    get() = DB.current[eid, schema.uidAttr] as UID
    set(value) { DB.current[eid, schema.uidAttr] = value }
  override var storageKey: String
    get() = DB.current[eid, schema.storageKeyAttr] as String
    set(value) { DB.current[eid, schema.storageKeyAttr] = value }
}
