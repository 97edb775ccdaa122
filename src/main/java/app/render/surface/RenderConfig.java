/*
 * An empty interface; implementers take on no methods or constants from it.
 */
package app.render.surface;

public interface RenderConfig {
}
