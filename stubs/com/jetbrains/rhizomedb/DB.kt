// Stand-in for the entity store com.jetbrains.rhizomedb: in memory, with only what this project calls.
package com.jetbrains.rhizomedb

import com.jetbrains.rhizomedb.impl.EntityFactory
import com.jetbrains.rhizomedb.impl.SchemaBuilder
import com.jetbrains.rhizomedb.impl.SchemaRegistrar
import kotlin.reflect.KClass

interface Entity {
  val eid: Int
}

class DB(vararg registrars: SchemaRegistrar) {
  val factories = HashMap<KClass<*>, EntityFactory>()
  val entities = ArrayList<Entity>()
  private val values = HashMap<Pair<Int, Long>, Any?>()

  init {
    val builder = SchemaBuilder()
    for (registrar in registrars) {
      val factory = with(registrar) { builder.registerSchema() }
      factories[builder.superclass!!] = factory
    }
    current = this
  }

  operator fun get(eid: Int, attribute: Long): Any? = values[eid to attribute]

  operator fun set(eid: Int, attribute: Long, value: Any?) {
    values[eid to attribute] = value
  }

  companion object {
    lateinit var current: DB
  }
}

fun <T : Entity> new(klass: KClass<T>, init: T.() -> Unit): T = DB.current.run {
  klass.java.cast(factories.getValue(klass).create(entities.size + 1, true)).also { entities += it; it.init() }
}

fun <T : Entity> singleton(klass: KClass<T>): T = DB.current.entities.filterIsInstance(klass.java).single()
