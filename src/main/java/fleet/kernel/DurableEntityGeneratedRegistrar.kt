/*
 * Names DurableEntity as the type, declares its uid and storageKey attributes, then looks up the
 * ids those declarations received and returns them wrapped in a DurableEntityGeneratedSchema,
 * which acts as the factory. The lookups have to come after the declarations.
 */
package fleet.kernel

import com.jetbrains.rhizomedb.impl.EntityFactory
import com.jetbrains.rhizomedb.impl.RTSchemaConstructor
import com.jetbrains.rhizomedb.impl.RTdeclareAttribute
import com.jetbrains.rhizomedb.impl.RTfindAttribute
import com.jetbrains.rhizomedb.impl.RTsuperclass
import com.jetbrains.rhizomedb.impl.SchemaBuilder
import com.jetbrains.rhizomedb.impl.SchemaRegistrar

object DurableEntityGeneratedRegistrar : SchemaRegistrar {
  override fun SchemaBuilder.registerSchema(): EntityFactory {
    RTsuperclass(DurableEntity::class)
    // Only uid sets the fifth flag, which this project's RTSchemaConstructor calls unique;
    // storageKey sets no flags.
    RTdeclareAttribute(DurableEntity::uid, "fleet.kernel.DurableEntity/uid", RTSchemaConstructor(false, false, false, false, true, false, false, false))
    RTdeclareAttribute(DurableEntity::storageKey, "fleet.kernel.DurableEntity/storageKey", RTSchemaConstructor(false, false, false, false, false, false, false, false))
    // The ids go in the schema constructor's order, storage key first, so swapping them would make
    // uid and storageKey read each other's values; if a property was not declared, the !! throws
    // NullPointerException.
    return DurableEntityGeneratedSchema(RTfindAttribute(DurableEntity::storageKey)!!.toLong(), RTfindAttribute(DurableEntity::uid)!!.toLong())
  }
}
