/*
 * Wraps a Primitive as a PrimitiveInstance, delegating the VisualElement members to a new
 * VisualElementImpl and holding its own transform. Visitors are dispatched by upcasting, so an
 * ElementVisitor receives it as an Instance and an InstanceVisitor as a PrimitiveInstance. It
 * reports no selector and answers true when asked whether required parameters are present.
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
import agi.product.vpc.VisualElement
import agi.product.vpc.VisualElementImpl

class VisualPrimitiveInstanceImpl(
      override val primitive: Primitive
    ): PrimitiveInstance, VisualElement by VisualElementImpl() {
  /**
   * Starts as a default NativeTransform and can be replaced, since it is a var.
   */
  override var transform: NativeTransform = NativeTransform()

  override val parameters: List<Parameter<*>> get() {
    TODO("Not yet implemented")
  }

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

  override val selector: InstanceSelector?
    get() = null

  override fun select() {

  }

  /**
   * The cast makes the compiler pick the visit overload that takes Instance.
   */
  override fun <T> accept(visitor: ElementVisitor<T>): T {
    return visitor.visit(this as Instance)
  }

  /**
   * The cast makes the compiler pick the visit overload that takes PrimitiveInstance.
   */
  override fun <T> accept(visitor: InstanceVisitor<T>): T {
    return visitor.visit(this as PrimitiveInstance)
  }

  override fun hasRequiredParameters(): Boolean = true
}
