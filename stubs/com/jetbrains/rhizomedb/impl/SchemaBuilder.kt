// Stand-in for com.jetbrains.rhizomedb.impl: the schema calls of the generated registrars.
package com.jetbrains.rhizomedb.impl

import com.jetbrains.rhizomedb.Entity
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

interface EntityFactory {
  fun create(eid: Int, initialized: Boolean): Entity
}

interface SchemaRegistrar {
  fun SchemaBuilder.registerSchema(): EntityFactory
}

class RTSchemaConstructor(
  val isComponent: Boolean,
  val isTuple: Boolean,
  val isCardMany: Boolean,
  val indexedInGlobalIndex: Boolean,
  val unique: Boolean,
  val isLuidUnique: Boolean,
  val linked: Boolean,
  val resolveRequired: Boolean,
)

class SchemaBuilder {
  val attributes = ArrayList<Pair<String, RTSchemaConstructor>>()
  val properties = HashMap<KProperty<*>, Int>()
  var superclass: KClass<*>? = null
}

fun SchemaBuilder.RTsuperclass(klass: KClass<*>) {
  superclass = klass
}

fun SchemaBuilder.RTfindAttribute(property: KProperty<*>): Int? = properties[property]

fun SchemaBuilder.RTaddPropertyToAttribute(attribute: Int, property: KProperty<*>) {
  properties[property] = attribute
}

fun SchemaBuilder.RTdeclareAttribute(property: KProperty<*>, name: String, schema: RTSchemaConstructor) {
  attributes += name to schema
  properties[property] = attributes.size
}
