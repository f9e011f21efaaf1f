/*
 * Holds layers and the instances placed on them, with lookup by identifier and adding with or
 * without a target layer.
 */
package agi.product.vpc

interface InstanceContainer {
    val layers : List<Layer>
    fun add(layer: Layer)
    fun remove(layer:Layer)

    val instances: List<Instance>
    fun getInstances(layer:Layer) : List<Instance>
    operator fun get(identifier: Int): Instance?
    fun add(instance: Instance)
    fun add(instance: Instance, to: Layer)
    fun remove(identifier:Int)
    fun remove(instance: Instance)

    fun clear()

    /**
     * Walks the layers in list order, then each layer's instances; an instance that getInstances
     * returns for no layer is never visited.
     */
    fun forEach(action: (layer: Layer, instace: Instance) -> Unit) =
        layers.forEach { layer -> getInstances(layer).forEach { instance -> action(layer, instance) }}
}
