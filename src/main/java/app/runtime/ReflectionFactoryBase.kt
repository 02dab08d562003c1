/*
 * Default reflection behaviour, used by Reflection when no fuller factory loads. Four methods
 * return their argument unchanged, typed as the descriptor it already implements. classOf wraps
 * the class in ClassRef and createClassRef wraps it in ClassReferenceImpl. Lambda names come from
 * renderFunctionName, so overriding that method also changes them.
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

/**
 * 反射工厂基类
 */
open class ReflectionFactoryBase {
    open fun renderFunctionName(lambda: FunctionWithArity<*>): String {
        // Takes the first directly declared generic interface of the lambda's class as text and
        // drops the 21-character prefix. For example, kotlin.jvm.functions.Function1<...> becomes
        // Function1<...>. Any other name is returned whole.
        val funcArgs = "${lambda.javaClass.genericInterfaces[0]}"
        return if (funcArgs.startsWith("kotlin.jvm.functions.")) {// "kotlin.jvm.functions.".length == 21
            funcArgs.substring(21)
        } else {
            funcArgs
        }
    }

    open fun function(f: FunctionReference): FunctionDescriptor {
        return f
    }

    open fun classOf(container: Class<*>): ConstructorDescriptor {
        return ClassRef(container)
    }

    open fun createClassRef(container: Class<*>, moduleName: String): ClassContainer {
        return ClassReferenceImpl(container, moduleName)
    }

    open fun mutableProperty1(mp1: MutablePropertyReference1): PropertyDescriptor {
        return mp1
    }

    open fun property0(p0: PropertyReference0): DelegatedPropertyDescriptor {
        return p0
    }

    open fun property1(p1: PropertyReference1): DelegatedPropertyWithReceiverDescriptor {
        return p1
    }

    open fun renderLambdaName(lambda: Lambda<*>): String {
        return renderFunctionName(lambda)
    }
}
