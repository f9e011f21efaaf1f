/*
 * Contract for a placed element that has an integer identifier and named parameters, may belong to
 * an InstanceSelector group, and accepts InstanceVisitor dispatch.
 */
package agi.product.vpc

interface Instance : Element {
    val identifier: Int
    val parameters: List<Parameter<*>>
    fun getParameters(name: String): List<Parameter<*>>

    fun hasRequiredParameters(): Boolean
    fun addParameter(parameter: Parameter<*>)
    fun addParameter(parameter: Primitive, name: String)
    fun removeParameter(parameter: Parameter<*> )
    fun removeParameter(parameter: Primitive)
    fun removeParameters(name: String? = null)

    /**
     * InstanceSelector sets this to itself on its AbstractInstance members when the selector is
     * constructed.
     */
    val selector:InstanceSelector?
    fun select()

    fun <T> accept(visitor: InstanceVisitor<T>): T
}
