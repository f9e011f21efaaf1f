/*
 * Base for wrappers around an Instance. Identifier, parameters, parameter changes, selector and
 * select all forward to the wrapped instance, while element visitors receive the decorator itself.
 */
package agi.product.vpc

/**
 * The out variance lets a decorator of a subtype stand where a decorator of Instance is expected;
 * accept for InstanceVisitor stays abstract for subclasses.
 */
abstract class InstanceDecorator<out T:Instance>(internal val instance: T) : Instance {
    override val identifier: Int
        get() = instance.identifier
    override val parameters: List<Parameter<*>>
        get() = instance.parameters

    override fun getParameters(name: String): List<Parameter<*>>  =
        instance.getParameters(name)

    override fun addParameter(parameter: Parameter<*>) = instance.addParameter(parameter)
    override fun addParameter(parameter: Primitive, name: String) = instance.addParameter(parameter, name)
    override fun removeParameter(parameter: Parameter<*>) = instance.removeParameter(parameter)
    override fun removeParameter(parameter: Primitive) = instance.removeParameter(parameter)
    override fun removeParameters(name: String?) = instance.removeParameters(name)
    override fun hasRequiredParameters() = instance.hasRequiredParameters()
    override val selector: InstanceSelector?
        get() = instance.selector

    override fun select() {
        instance.select()
    }

    /**
     * Passes this rather than the wrapped instance, so element visitors see the wrapper and not
     * what it wraps.
     */
    override fun <T> accept(visitor: ElementVisitor<T>): T =
        visitor.visit(this)
}
