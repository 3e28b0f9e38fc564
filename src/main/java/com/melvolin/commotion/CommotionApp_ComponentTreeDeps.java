/*
 * An empty package-private class with no fields or methods.
 */
package com.melvolin.commotion;

class CommotionApp_ComponentTreeDeps {
}
