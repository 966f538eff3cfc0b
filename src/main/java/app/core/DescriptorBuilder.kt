/*
 * DescriptorBuilder records element names and descriptors in two parallel lists. ClassDescriptor
 * delegates all SerialDescriptor calls to a descriptor that buildClassSerialDescriptor makes once,
 * replaying those pairs by index in insertion order. The objects below publish shared descriptors
 * as static fields for Java callers.
 */
package app.core

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/** Collects a class descriptor's elements (kotlinx's ClassSerialDescriptorBuilder). */
class DescriptorBuilder(val serialName: String) {
    @JvmField
    val elementNames = ArrayList<String>()
    internal val elementDescriptors = ArrayList<SerialDescriptor>()

    /**
     * Both lists grow together here, so index i of one pairs with index i of the other; duplicate
     * names are accepted at this point.
     */
    fun element(name: String, descriptor: SerialDescriptor) {
        elementNames += name
        elementDescriptors += descriptor
    }

    fun addElement(name: String, descriptor: SerialDescriptor) = element(name, descriptor)
}

/** A class descriptor built from a DescriptorBuilder; kind and count are those of the builder. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
open class ClassDescriptor(name: String, kind: SerialKind, elementsCount: Int, typeParameters: List<SerialDescriptor>, builder: DescriptorBuilder) :
    SerialDescriptor by buildClassSerialDescriptor(name, *typeParameters.toTypedArray(), builderAction = {
        builder.elementNames.forEachIndexed { i, n -> element(n, builder.elementDescriptors[i]) }
    })

/**
 * Constructing it runs ClassDescriptor's copy of the builder's pairs once, so pairs added
 * afterwards are not seen, and kotlinx rejects a repeated or blank name at that point.
 */
class BuiltSerialDescriptor(name: String, kind: SerialKind, elementsCount: Int, typeParameters: List<SerialDescriptor>, builder: DescriptorBuilder) :
    ClassDescriptor(name, kind, elementsCount, typeParameters, builder)

object StructureKinds {
    @JvmField
    val CLASS: SerialKind = StructureKind.CLASS
}

object DescriptorKinds {
    @JvmField
    val CLASS: SerialKind = StructureKind.CLASS
}

object PrimitiveDescriptors {
    @JvmField
    val INT = Int.serializer().descriptor
}

object LongDescriptor {
    @JvmField
    val descriptor = Long.serializer().descriptor
}

object NumberSerializer {
    @JvmField
    val DESCRIPTOR = Int.serializer().descriptor
}
