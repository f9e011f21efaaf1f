/*
 * Wraps a primitive and a native transform as a page instance. It takes part in visitor dispatch
 * for both instance visitors and general element visitors.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.ElementVisitor
import agi.product.vpc.Instance
import agi.product.vpc.InstanceSelector
import agi.product.vpc.InstanceVisitor
import agi.product.vpc.NativeTransform
import agi.product.vpc.Parameter
import agi.product.vpc.Primitive
import agi.product.vpc.PrimitiveInstance

class PrimitiveInstanceImpl(override val primitive: Primitive, val transform: NativeTransform) : PrimitiveInstance {

    override fun select() {}

    override var selector: InstanceSelector? = null
        private set

    override val identifier: Int
        get() = TODO("Not yet implemented")

    override val parameters: List<Parameter<*>>
        get() = TODO("Not yet implemented")

    override fun getParameters(name: String): List<Parameter<*>> {
        TODO("Not yet implemented")
    }

    override fun addParameter(parameter: Parameter<*>) {
        TODO("Not yet implemented")
    }

    override fun addParameter(parameter: Primitive, name: String) {
        TODO("Not yet implemented")
    }

    override fun removeParameter(parameter: Parameter<*>) {

    }

    override fun removeParameter(parameter: Primitive) {

    }

    override fun removeParameters(name: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Passing this with its own type lets the visitor pick its most specific overload.
     */
    override fun <T> accept(visitor: InstanceVisitor<T>): T {
        return visitor.visit(this)
    }

    override fun <T> accept(visitor: ElementVisitor<T>): T {
        // The cast makes the element visitor choose its Instance overload instead of anything more
        // specific.
        return visitor.visit(this as Instance)
    }

    /**
     * Always true, so this instance counts as complete whatever its parameters.
     */
    override fun hasRequiredParameters(): Boolean {
        return true
    }

}
