/*
 * Gives one process-wide entry point for turning function, property, class and lambda references
 * into descriptor objects and readable names. The factory is chosen once, when the object is first
 * initialized, and is never replaced because it is a val. Every method simply forwards to it, so
 * results depend on which factory was chosen.
 */
package app.runtime

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import reflect.descriptor.ClassContainer
import reflect.descriptor.ConstructorDescriptor
import reflect.descriptor.DelegatedPropertyDescriptor
import reflect.descriptor.DelegatedPropertyWithReceiverDescriptor
import reflect.descriptor.FunctionDescriptor
import reflect.descriptor.PropertyDescriptor

object Reflection {
    val factory: ReflectionFactoryBase
    val EMPTY_CLASS_ARRAY: Array<ConstructorDescriptor> = arrayOf()

    // Uses the full reflection factory when it is on the classpath, else the base one
    init {
        var m: ReflectionFactoryBase? = null
        try {
            // The cast throws ClassCastException when the loaded class is not a
            // ReflectionFactoryBase. That exception and the three others caught below all leave m
            // null, so the base factory is used.
            m = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactoryBase
        } catch (e: ClassCastException) {
        } catch (e: ClassNotFoundException) {
        } catch (e: InstantiationException) {
        } catch (e: IllegalAccessException) {
        }
        factory = m ?: ReflectionFactoryBase()
    }

    fun function(f: FunctionReference): FunctionDescriptor {
        return factory.function(f)
    }

    fun classOf(clazz: Class<*>): ConstructorDescriptor {
        return factory.classOf(clazz)
    }

    fun createClassRef(container: Class<*>): ClassContainer {
        // Supplies an empty module name. ClassReferenceImpl equality ignores it either way.
        return factory.createClassRef(container, "")
    }

    fun mutableProperty1(mp1: MutablePropertyReference1): PropertyDescriptor {
        return factory.mutableProperty1(mp1)
    }

    fun property0(p0: PropertyReference0): DelegatedPropertyDescriptor {
        return factory.property0(p0)
    }

    fun property1(p1: PropertyReference1): DelegatedPropertyWithReceiverDescriptor {
        return factory.property1(p1)
    }

    fun renderFunctionName(lambda: FunctionWithArity<*>): String {
        return factory.renderFunctionName(lambda)
    }

    fun renderLambdaName(lambda: Lambda<*>): String {
        return factory.renderLambdaName(lambda)
    }
}
