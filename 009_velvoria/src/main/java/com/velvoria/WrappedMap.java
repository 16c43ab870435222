/*
 * Lets a wrapped value be used as a raw Map through get.
 */
package com.velvoria;

import java.util.Map;

public interface WrappedMap extends WrappedValue, Map {
  WrappedValue getWrapped();

  @Override
  default Object get(Object key){
    return getWrapped();
  }
}
