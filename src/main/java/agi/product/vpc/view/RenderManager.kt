/*
 * Declares an empty RenderManager class with no state or behavior of its own.
 */
package agi.product.vpc.view

class RenderManager {



}
