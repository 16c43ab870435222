/*
 * Declares no members; WrappedMap extends it, as does getWrapped()'s return type.
 */
package com.velvoria;

public interface WrappedValue {

}
