/*
 * Registers the SharedRetractionRelation schema with a SchemaBuilder and returns the factory that
 * builds its entities. The builder first gets the superclasses. It then links inherited and own
 * properties to any attributes it already finds, and declares the child and parent attributes.
 * Last, it reads back all four attribute ids as longs for SharedRetractionRelationGeneratedSchema.
 */
package fleet.kernel

import com.jetbrains.rhizomedb.impl.EntityFactory
import com.jetbrains.rhizomedb.impl.RTSchemaConstructor
import com.jetbrains.rhizomedb.impl.RTaddPropertyToAttribute
import com.jetbrains.rhizomedb.impl.RTdeclareAttribute
import com.jetbrains.rhizomedb.impl.RTfindAttribute
import com.jetbrains.rhizomedb.impl.RTsuperclass
import com.jetbrains.rhizomedb.impl.SchemaBuilder
import com.jetbrains.rhizomedb.impl.SchemaRegistrar

object SharedRetractionRelationGeneratedRegistrar : SchemaRegistrar {
  override fun SchemaBuilder.registerSchema(): EntityFactory {
    RTsuperclass(DurableEntity::class)
    RTsuperclass(SharedEntity::class)
    RTsuperclass(SharedRetractionRelation::class)
    // Each ?.let attaches a property only when the lookup returns an attribute; a null result
    // skips that property without error.
    RTfindAttribute(SharedRetractionRelation::parent)?.let { RTaddPropertyToAttribute(it, SharedRetractionRelation::parent) }
    RTfindAttribute(SharedRetractionRelation::child)?.let { RTaddPropertyToAttribute(it, SharedRetractionRelation::child) }
    RTfindAttribute(DurableEntity::uid)?.let { RTaddPropertyToAttribute(it, SharedRetractionRelation::uid) }
    RTfindAttribute(DurableEntity::storageKey)?.let { RTaddPropertyToAttribute(it, SharedRetractionRelation::storageKey) }
    RTdeclareAttribute(SharedRetractionRelation::child, "fleet.kernel.SharedRetractionRelation/child", RTSchemaConstructor(false, true, false, false, true, false, false, false))
    RTdeclareAttribute(SharedRetractionRelation::parent, "fleet.kernel.SharedRetractionRelation/parent", RTSchemaConstructor(false, true, false, false, false, true, true, false))
    // These lookups run after the declarations above; any missing attribute makes !! throw
    // NullPointerException, so no factory is returned.
    return SharedRetractionRelationGeneratedSchema(RTfindAttribute(DurableEntity::storageKey)!!.toLong(), RTfindAttribute(DurableEntity::uid)!!.toLong(), RTfindAttribute(SharedRetractionRelation::child)!!.toLong(), RTfindAttribute(SharedRetractionRelation::parent)!!.toLong())
  }
}
