/*
 * All four properties read and write DB.current at this entity's eid, under the attribute ids from
 * its schema, so the object keeps no values of its own.
 */
package fleet.kernel

import com.jetbrains.rhizomedb.DB
import com.jetbrains.rhizomedb.Entity
import fleet.util.UID

class SharedRetractionRelationGeneratedImpl(
  override val eid: Int,
  initialized: Boolean,
  val schema: SharedRetractionRelationGeneratedSchema,
) : SharedRetractionRelation {
  override var uid: UID
    get() = DB.current[eid, schema.uidAttr] as UID
    set(value) { DB.current[eid, schema.uidAttr] = value }
  override var storageKey: String
    get() = DB.current[eid, schema.storageKeyAttr] as String
    set(value) { DB.current[eid, schema.storageKeyAttr] = value }
  /**
   * parent and child hold references to other entities; like uid and storageKey, a read throws if
   * nothing was stored, because the null fails the cast.
   */
  override var parent: Entity
    get() = DB.current[eid, schema.parentAttr] as Entity
    set(value) { DB.current[eid, schema.parentAttr] = value }
  override var child: Entity
    get() = DB.current[eid, schema.childAttr] as Entity
    set(value) { DB.current[eid, schema.childAttr] = value }
}
